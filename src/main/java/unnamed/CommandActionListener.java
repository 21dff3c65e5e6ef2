/*
 * Passes only the map from each callback to b on the listener's field a, ignoring the object
 * argument.
 */
package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.internal.ads.zzfb;

import java.util.Map;

public final class CommandActionListener implements zzv {
    public final zzfb listener;

    public CommandActionListener(zzfb listener) {
        this.listener = listener;
    }

    @Override
    public final void zza(Object obj, Map map) {
        this.listener.a.b(map);
    }
}
