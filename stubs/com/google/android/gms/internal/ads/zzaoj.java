// Stand-in for a Mobile Ads internal type named by the kept files in unnamed/: just the members they use.
package com.google.android.gms.internal.ads;

public interface zzaoj {
    void setException(Throwable error);
}
