/*
 * Forwards an ad click to the object held in the owner's field a when the task runs.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzyq;

public final class AdClickNotifier implements Runnable {
    public final zzyq owner;

    public AdClickNotifier(zzyq owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            this.owner.a.onAdClicked();
        } catch (RemoteException e) {
            zzane.zzd("#007 Could not call remote method.", e);
        }
    }
}
