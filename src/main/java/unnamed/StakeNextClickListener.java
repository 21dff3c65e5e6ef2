/*
 * Commits the stake chosen on PlaySubActivity to the shared Constants.stake and opens
 * PlayersActivity, only when canStake accepts that amount.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import priledex.demo.com.rummy.PlaySubActivity;
import priledex.demo.com.rummy.PlayersActivity;
import priledex.demo.com.rummy.helper.Constants;

/**
 * imgnext: keeps the stake for the table and opens the opponents' screen.
 */
public class StakeNextClickListener implements View.OnClickListener {
    public final PlaySubActivity activity;

    public StakeNextClickListener(PlaySubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Checked again here because the opening stake never passes through StakeClickListener:
        // with 50 coins, a stake of 100 is refused at this point.
        if (activity.canStake(activity.stake)) {
            Constants.stake = activity.stake;
            activity.startActivity(new Intent(activity, PlayersActivity.class));
        }
    }
}
