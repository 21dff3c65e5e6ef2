/*
 * Sends the exit dialog's install button to the app's own store listing.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The exit dialog's install button: opens the app's store page.
 */
public class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The id is the running app's package name, read at click time, so the link follows
        // whichever package is installed.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
