/*
 * Closes the reward screen, the RewardDialog activity, by finishing it. No result is set before it
 * finishes.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.RewardDialog;

/**
 * The reward screen's close button.
 */
public class RewardCloseClickListener implements View.OnClickListener {
    public final RewardDialog activity;

    public RewardCloseClickListener(RewardDialog activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
