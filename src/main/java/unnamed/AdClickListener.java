package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.zzx;
import com.google.android.gms.internal.ads.zzait;

public final class AdClickListener implements View.OnClickListener {
    public final AdClickHost owner;
    public final zzx clickTracker;

    public AdClickListener(AdClickHost host, zzx tracker) {
        owner = host;
        clickTracker = tracker;
    }

    @Override
    public final void onClick(View view) {
        // The click is always recorded, even when there is no handler.
        clickTracker.recordClick();
        // The handler is read into a local so the null check and the call use the same value.
        zzait handler = owner.clickHandler;
        if (handler != null) {
            handler.zzpi();
        }
    }
}
