package unnamed;

import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.retrofit.ApiUtils;

/**
 * Fills progress1 as the time passes, then shows opponent 1's picture.
 */
public class Player1CountdownTimer extends CountDownTimer {
    public final PlayersActivity activity;
    public final long total;

    public Player1CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.total = millisInFuture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.progress1.setProgress((int) ((total - millisUntilFinished) * 100 / total));
    }

    @Override
    public void onFinish() {
        // The screen may be gone already (play pressed before the timer ended); Glide refuses a destroyed activity.
        if (activity.isDestroyed()) return;
        activity.progress1.setVisibility(View.GONE);
        Glide.with(activity).load(ApiUtils.getProfileImage(0))
                .placeholder(R.drawable.add_player_img).error(R.drawable.add_player_img).into(activity.imgplayer1);
    }
}
