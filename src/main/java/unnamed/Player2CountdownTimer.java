package unnamed;

import priledex.demo.com.rummy.PlayersActivity;

/**
 * Fills progress2 as the time passes, then shows opponent 2's picture.
 */
public class Player2CountdownTimer extends Player1CountdownTimer {

    public Player2CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        // Opponent 2: second bar and picture, profile index 1.
        super(activity, millisInFuture, countDownInterval, activity.progress2, activity.imgplayer2, 1);
    }
}
