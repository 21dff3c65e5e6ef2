/*
 * Receives each loaded unified native ad, stores it in MainActivity's static slot, inflates and
 * fills the ad layout, then replaces whatever adFrame held.
 */
package unnamed;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.R;

/**
 * Puts a loaded native ad in the menu's adFrame, in place of the one shown before (which is destroyed).
 */
public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final MainActivity activity;

    public NativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
        // The previous ad is destroyed before the new one is stored, so only the latest keeps its
        // resources; on the first load there is nothing to destroy.
        if (MainActivity.getNativeAd(activity) != null) {
            MainActivity.getNativeAd(activity).destroy();
        }
        MainActivity.storeNativeAd(activity, ad);
        // A fresh view for each ad, with no parent, because adFrame takes it below.
        MainActivity.adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        activity.populateUnifiedNativeAdView(ad, MainActivity.adView);
        // Clearing first keeps adFrame to a single ad view.
        activity.adFrame.removeAllViews();
        activity.adFrame.addView(MainActivity.adView);
    }
}
