package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;

import priledex.demo.com.rummy.MainActivity;

/**
 * Once the billing client is connected, the menu checks the purchases and subscriptions it owns.
 */
public class BillingConnectionListener implements BillingClientStateListener {
    public final MainActivity activity;

    public BillingConnectionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {
        // Purchases and subscriptions are checked only when the connection succeeds.
        if (responseCode == BillingClient.BillingResponse.OK) {
            activity.checkBuys();
            activity.checkSubs();
        }
    }

    /**
     * A lost connection is not retried here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
