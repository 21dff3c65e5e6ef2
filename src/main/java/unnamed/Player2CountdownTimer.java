package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.retrofit.ApiUtils;

/**
 * Fills progress2 as the time passes, then shows opponent 2's picture.
 */
public class Player2CountdownTimer extends CountDownTimer {
    public final PlayersActivity activity;
    public final long total;

    public Player2CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.total = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.progress2.setProgress((int) ((total - millisUntilFinished) * 100 / total));
    }

    @Override
    public void onFinish() {
        // The screen may be gone already (play pressed before the timer ended); Glide refuses a destroyed activity.
        if (activity.isDestroyed()) return;
        activity.progress2.setVisibility(View.GONE);
        Glide.with(activity).load(ApiUtils.getProfileImage(1))
                .placeholder(R.drawable.add_player_img).error(R.drawable.add_player_img).into(activity.imgplayer2);
    }
}
