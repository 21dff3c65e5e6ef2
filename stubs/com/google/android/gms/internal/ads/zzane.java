// Stand-in for a Mobile Ads internal type named by the kept files in unnamed/: just the members they use.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzane {
    public static void zzd(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
