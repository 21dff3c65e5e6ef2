package unnamed;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import quanorel.Ads;

/**
 * Ads' loader thread: while the table is open and no ad is loaded or loading, it asks for the next of its ad ids once
 * the wait after a failure is over.
 */
public class AdLoadTask implements Runnable {
    public final Ads ads;

    public AdLoadTask(Ads ads) {
        this.ads = ads;
    }

    @Override
    public void run() {
        while (ads.isRunning) {
            if (!ads.isLoading && ads.interAd == null && System.currentTimeMillis() >= ads.timetowait) {
                // Set before posting, so the next 2-second pass does not post a second load while
                // this one is pending.
                ads.isLoading = true;
                // Moves to the next id and wraps. With three ids, index 2 is followed by 0.
                ads.adLevel = (ads.adLevel + 1) % ads.ads.length;
                ads.handler.post(this::carrega);
            }
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                // An interrupt ends the loader at once, even while isRunning is still true.
                return;
            }
        }
    }

    // On the handler's thread.
    public void carrega() {
        // The ad is built and loaded on the handler's thread, not on the loader thread.
        InterstitialAd interAd = new InterstitialAd(ads.context);
        interAd.setAdUnitId(ads.ads[ads.adLevel]);
        interAd.setAdListener(ads.adListener(interAd));
        interAd.loadAd(new AdRequest.Builder().build());
    }
}
