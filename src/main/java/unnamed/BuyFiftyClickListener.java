/*
 * Dismisses the coin packs dialog before starting the purchase, then passes the product id "f50"
 * unchanged to MainActivity.buyFichasInterface; the other coin pack listeners differ only in that
 * id.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * Closes the coin packs dialog and buys the "f50" coin pack.
 */
public class BuyFiftyClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public BuyFiftyClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.buyFichasInterface("f50");
    }
}
