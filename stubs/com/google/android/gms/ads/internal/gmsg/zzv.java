// Stand-in for a Mobile Ads internal type named by the kept files in unnamed/: just the members they use.
package com.google.android.gms.ads.internal.gmsg;

import java.util.Map;

public interface zzv {
    void zza(Object obj, Map map);
}
