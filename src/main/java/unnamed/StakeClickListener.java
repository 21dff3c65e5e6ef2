package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlaySubActivity;

/**
 * imgplus and imgminus: change the stake by step, never below one step nor above the player's coins.
 */
public class StakeClickListener implements View.OnClickListener {
    public final PlaySubActivity activity;
    public final long step;

    public StakeClickListener(PlaySubActivity activity, long step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void onClick(View view) {
        long stake = activity.stake + step;
        // step is negative for imgminus. Below STEP nothing changes and canStake is not asked; a
        // refused stake leaves the field and label unchanged.
        if (stake >= PlaySubActivity.STEP && activity.canStake(stake)) {
            activity.stake = stake;
            activity.lblpcoins.setText(String.valueOf(stake));
        }
    }
}
