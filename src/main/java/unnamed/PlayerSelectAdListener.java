package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * When the interstitial closes, the selection goes on to the table: a shown interstitial is no longer loaded, so
 * the listener's click now takes its path without an ad.
 */
public class PlayerSelectAdListener extends AdListener {
    public final PlayerSelectClickListener listener;

    public PlayerSelectAdListener(PlayerSelectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdClosed() {
        // The view passed is null, so onClick must not use its argument.
        listener.onClick(null);
    }
}
