package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.retrofit.ApiUtils;

/**
 * Fills progress3 as the time passes, then shows opponent 3's picture.
 */
public class Player3CountdownTimer extends CountDownTimer {
    public final PlayersActivity activity;
    public final long total;

    public Player3CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.total = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.progress3.setProgress((int) ((total - millisUntilFinished) * 100 / total));
    }

    @Override
    public void onFinish() {
        // The screen may be gone already (play pressed before the timer ended); Glide refuses a destroyed activity.
        if (activity.isDestroyed()) return;
        activity.progress3.setVisibility(View.GONE);
        Glide.with(activity).load(ApiUtils.getProfileImage(2))
                .placeholder(R.drawable.add_player_img).error(R.drawable.add_player_img).into(activity.imgplayer3);
    }
}
