/*
 * Completes the held future exceptionally with the error passed to zzd, so code waiting on that
 * future sees the failure.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzae;
import com.google.android.gms.internal.ads.zzaoj;
import com.google.android.gms.internal.ads.zzy;

public final class FutureExceptionSetter implements zzy {
    public final zzaoj future;

    public FutureExceptionSetter(zzaoj future) {
        this.future = future;
    }

    @Override
    public final void zzd(zzae error) {
        this.future.setException(error);
    }
}
