// Stand-in for a Mobile Ads internal type named by the kept files in unnamed/: just the members they use.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzfb {
    public Handler a;

    public interface Handler {
        void b(Map map);
    }
}
