/*
 * Handles the Double button of the double-points dialog by showing MainActivity's rewarded video.
 * What the player earns is handled by the rewarded-video callbacks, not here.
 */
package unnamed;

import android.content.DialogInterface;

import priledex.demo.com.rummy.MainActivity;

/**
 * The double-points offer's Double button: shows the rewarded video.
 */
public class DoublePointsListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public DoublePointsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.rewardedVideoAd.show();
    }
}
