/*
 * When run, hands one stored event to the owner's zzbzd object while holding the owner's mLock, so
 * the hand-off cannot interleave with other code that locks the same object.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzabh;
import com.google.android.gms.internal.ads.zzajh;

public final class AdEventDispatchTask implements Runnable {
    public final zzabh owner;
    public final zzajh event;

    public AdEventDispatchTask(zzabh owner, zzajh event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        synchronized (owner.mLock) {
            owner.zzbzd.zzb(event);
        }
    }
}
