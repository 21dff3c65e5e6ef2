package unnamed;

import priledex.demo.com.rummy.PlayersActivity;

/**
 * Fills progress3 as the time passes, then shows opponent 3's picture.
 */
public class Player3CountdownTimer extends Player1CountdownTimer {

    public Player3CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        // Opponent 3: third bar and picture, profile index 2.
        super(activity, millisInFuture, countDownInterval, activity.progress3, activity.imgplayer3, 2);
    }
}
