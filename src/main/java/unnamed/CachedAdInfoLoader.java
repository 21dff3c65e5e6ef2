package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.zzbv;
import com.google.android.gms.internal.ads.zzaga;
import com.google.android.gms.internal.ads.zzagb;
import com.google.android.gms.internal.ads.zzagc;
import com.google.android.gms.internal.ads.zzkb;
import com.google.android.gms.internal.ads.zzna;
import com.google.android.gms.internal.ads.zznk;

import java.util.concurrent.Callable;

/**
 * Returns ad info for a context, reusing the cached entry only while it is fresh and the reuse
 * flag is on. The result is always written back to the cache.
 */
public final class CachedAdInfoLoader implements Callable {
    public final zzagc cache;
    public final Context context;

    public CachedAdInfoLoader(zzagc adInfoCache, Context context2) {
        cache = adInfoCache;
        context = context2;
    }

    @Override
    public final Object call() {
        zzaga adInfo;
        CachedAdInfoEntry entry = cache.a.get(context);
        if (entry != null) {
            long timestamp = entry.timestamp;
            zzna<Long> cacheTtl = zznk.zzazw;
            // A cached entry is reused only while it is fresh and reuse is enabled.
            if (timestamp + zzkb.zzik().zzd(cacheTtl).longValue() >= zzbv.zzer().currentTimeMillis()) {
                zzna<Boolean> reuseCached = zznk.zzazv;
                if (zzkb.zzik().zzd(reuseCached).booleanValue()) {
                    adInfo = new zzagb(context, entry.adInfo).zzoo();
                } else {
                    adInfo = new zzagb(context).zzoo();
                }
            } else {
                adInfo = new zzagb(context).zzoo();
            }
        } else {
            adInfo = new zzagb(context).zzoo();
        }
        // The cache is updated on every call, including one that rebuilt the info without the old
        // entry, so the stored timestamp is refreshed.
        cache.a.put(context, new CachedAdInfoEntry(cache, adInfo));
        return adInfo;
    }
}
