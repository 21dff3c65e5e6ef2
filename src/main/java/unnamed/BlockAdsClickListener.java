/*
 * Starts the subscription purchase for the product id "noads" through MainActivity.buySub; unlike
 * the coin packs, there is no dialog to dismiss first.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * Buys the no-ads subscription.
 */
public class BlockAdsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BlockAdsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.buySub("noads");
    }
}
