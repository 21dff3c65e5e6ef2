package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import quanorel.Ads;

/**
 * Keeps the interstitial once it loads; after a failure the loader waits refreshtime and tries the next id.
 */
public class AdListenerImpl extends AdListener {
    public final Ads ads;
    public final InterstitialAd interAd;

    public AdListenerImpl(Ads ads, InterstitialAd interAd) {
        this.ads = ads;
        this.interAd = interAd;
    }

    @Override
    public void onAdLoaded() {
        // The ad is stored only once loaded. Until then, interAd stays null and the loader keeps
        // trying.
        ads.interAd = interAd;
        ads.isLoading = false;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        ads.isLoading = false;
        // A time in milliseconds since the epoch. The loader skips its passes until the clock
        // reaches it.
        ads.timetowait = System.currentTimeMillis() + ads.refreshtime;
    }
}
