/*
 * Sends the exit dialog's rate button to the app's store listing, the same page the install button
 * opens.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The exit dialog's rate button: opens the app's store page.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Unlike RateNowListener, this leaves the Avalia2 flag as it is.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
