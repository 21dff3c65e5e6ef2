/*
 * Reads the action entry from the map and calls zzcl for pause or zzcm for resume. Any other
 * value, or none, does nothing.
 */
package unnamed;

import com.google.android.gms.ads.internal.gmsg.zzv;
import com.google.android.gms.ads.internal.zzbo;
import com.google.android.gms.internal.ads.zzaqw;

import java.util.Map;

public final class PauseResumeActionListener implements zzv {
    @Override
    public final void zza(Object obj, Map map) {
        // The object is cast to zzaqw, so any other type throws ClassCastException.
        zzbo controller = (zzaqw) obj;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            controller.zzcl();
        } else if ("resume".equals(str)) {
            controller.zzcm();
        }
    }
}
