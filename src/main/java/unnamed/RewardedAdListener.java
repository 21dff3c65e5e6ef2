/*
 * Lets MainActivity receive rewarded-video events without implementing RewardedVideoAdListener
 * itself. Each callback is forwarded to the activity's method of the same name, except the close
 * event, which is dropped.
 */
package unnamed;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import priledex.demo.com.rummy.MainActivity;

/**
 * Hands each rewarded-video event to MainActivity's method of the same name.
 */
public class RewardedAdListener implements RewardedVideoAdListener {
    public final MainActivity activity;

    public RewardedAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewarded(RewardItem reward) {
        // The RewardItem passes through unchanged, so MainActivity reads its type and amount.
        activity.onRewarded(reward);
    }

    // MainActivity has no method for this event.
    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        activity.onRewardedVideoAdFailedToLoad(errorCode);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        activity.onRewardedVideoAdLeftApplication();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        activity.onRewardedVideoAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened() {
        activity.onRewardedVideoAdOpened();
    }

    @Override
    public void onRewardedVideoCompleted() {
        activity.onRewardedVideoCompleted();
    }

    @Override
    public void onRewardedVideoStarted() {
        activity.onRewardedVideoStarted();
    }
}
