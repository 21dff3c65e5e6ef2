package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import priledex.demo.com.rummy.MainActivity;

/**
 * On "buy_subs" the menu checks its subscriptions again and refreshes the buy banner.
 */
public class SubscriptionReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public SubscriptionReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Subscriptions are checked before the banner is refreshed. This runs for every "buy_subs"
        // broadcast; its extras are not read.
        activity.checkSubs();
        activity.atualizaBannerBuy();
    }
}
