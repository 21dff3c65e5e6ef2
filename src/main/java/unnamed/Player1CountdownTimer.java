package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.retrofit.ApiUtils;

/**
 * Fills progress1 as the time passes, then shows opponent 1's picture (Player2CountdownTimer and
 * Player3CountdownTimer do the same for opponents 2 and 3).
 */
public class Player1CountdownTimer extends CountDownTimer {
    public final PlayersActivity activity;
    public final long total;
    public final ProgressBar progress;
    public final ImageView image;
    public final int index;

    public Player1CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval) {
        // Opponent 1 uses index 0 for the profile picture; the subclasses pass 1 and 2.
        this(activity, millisInFuture, countDownInterval, activity.progress1, activity.imgplayer1, 0);
    }

    public Player1CountdownTimer(PlayersActivity activity, long millisInFuture, long countDownInterval,
                                 ProgressBar progress, ImageView image, int index) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        // Kept because CountDownTimer does not expose its length, which is needed for the
        // percentage.
        this.total = millisInFuture;
        this.progress = progress;
        this.image = image;
        this.index = index;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Percent elapsed, multiplied before dividing: with a total of 3000 and 750 ms left,
        // 2250*100/3000 = 75. The total must not be 0.
        progress.setProgress((int) ((total - millisUntilFinished) * 100 / total));
    }

    @Override
    public void onFinish() {
        // The screen may be gone already (play pressed before the timer ended); Glide refuses a destroyed activity.
        if (activity.isDestroyed()) return;
        // The bar may stop short of 100; it is hidden here anyway.
        progress.setVisibility(View.GONE);
        Glide.with(activity).load(ApiUtils.getProfileImage(index))
                .placeholder(R.drawable.add_player_img).error(R.drawable.add_player_img).into(image);
    }
}
