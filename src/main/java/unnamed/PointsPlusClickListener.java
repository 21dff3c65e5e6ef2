/*
 * Opens the coin packs dialog from the plus button by calling MainActivity.buyFichas, which builds
 * and shows it.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * Opens the coin packs dialog.
 */
public class PointsPlusClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PointsPlusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.buyFichas();
    }
}
