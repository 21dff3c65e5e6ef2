package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzakk;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzkh;
import com.google.android.gms.internal.ads.zzki;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;

import java.util.Random;

/**
 * Forwards every ad event to the wrapped listener. On close it first decides whether to schedule
 * the extra action.
 */
public final class AdClosedForwarder extends zzki {
    public final zzkh listener;

    public AdClosedForwarder(zzkh listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        int i;
        int i2;
        int i3;
        boolean withinLimits;
        int totalCount = AdCloseThresholds.stats.zzlr();
        int primaryCount = AdCloseThresholds.stats.zzls();
        int partialCount = AdCloseThresholds.stats.zzlq();
        int secondaryCount = partialCount + AdCloseThresholds.stats.zzlp();
        // Below 16 events with a mask set, the limit comes from limitFor. Otherwise it is a ratio
        // of the total, and a ratio of 0 means no limit.
        if (totalCount >= 16 || AdCloseThresholds.primaryMask == 0) {
            if (AdCloseThresholds.primaryRatio != 0.0f) {
                // With a total of 20 and a ratio of 0.25, the limit is 5 + 1 = 6, so up to 6
                // primary events pass.
                i = ((int) (((float) totalCount) * AdCloseThresholds.primaryRatio)) + 1;
            } else {
                i = Integer.MAX_VALUE;
            }
        } else {
            i = AdCloseThresholds.limitFor(AdCloseThresholds.primaryMask, totalCount);
        }
        if (primaryCount > i) {
            withinLimits = false;
        } else {
            if (totalCount >= 16 || AdCloseThresholds.secondaryMask == 0) {
                if (AdCloseThresholds.secondaryRatio != 0.0f) {
                    // Unlike the primary limit, this one adds no +1: a total of 20 with a ratio of
                    // 0.25 allows 5.
                    i2 = (int) (AdCloseThresholds.secondaryRatio * ((float) totalCount));
                } else {
                    i2 = Integer.MAX_VALUE;
                }
            } else {
                i2 = AdCloseThresholds.limitFor(AdCloseThresholds.secondaryMask, totalCount);
            }
            // secondaryCount is the sum of zzlq and zzlp.
            withinLimits = secondaryCount <= i2;
        }
        // The follow-up action only runs while both counters stay within their limits.
        if (withinLimits) {
            zzna<Integer> minDelayFlag = zznk.zzazg;
            int intValue = zzkb.zzik().zzd(minDelayFlag).intValue();
            zzna<Integer> delayRangeFlag = zznk.zzazh;
            int intValue2 = zzkb.zzik().zzd(delayRangeFlag).intValue();
            // A minimum delay of zero or less, or a negative range, runs the action immediately
            // instead of posting it.
            if (intValue <= 0 || intValue2 < 0) {
                zzbv.zzex().a();
            } else {
                // The delay is uniform over [min, min + range] in milliseconds. For example, a min
                // of 1000 and a range of 500 give 1000 to 1500.
                i3 = new Random().nextInt(intValue2 + 1) + intValue;
                zzakk.zzcrm.postDelayed(DeferredAdAction.runnable, (long) i3);
            }
        }
        // The wrapped listener is always told about the close, whether or not the action ran.
        this.listener.onAdClosed();
    }

    @Override
    public final void onAdFailedToLoad(int i) throws RemoteException {
        this.listener.onAdFailedToLoad(i);
    }

    @Override
    public final void onAdClicked() throws RemoteException {
        this.listener.onAdClicked();
    }

    @Override
    public final void onAdOpened() throws RemoteException {
        this.listener.onAdOpened();
    }

    @Override
    public final void onAdImpression() throws RemoteException {
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdLeftApplication() throws RemoteException {
        this.listener.onAdLeftApplication();
    }

    @Override
    public final void onAdLoaded() throws RemoteException {
        this.listener.onAdLoaded();
    }
}
