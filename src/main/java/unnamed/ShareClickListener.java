/*
 * Shares a web link to the app's store page through the system chooser, where the player picks
 * which app sends it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The share button: shares the app's store link as text.
 */
public class ShareClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // An https link opens in any browser, unlike the market: links of the other buttons. The
        // package name picks the listing.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, "Share"));
    }
}
