/*
 * Handles the update-required prompt's positive button by opening the app's own store page.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import priledex.demo.com.rummy.MainActivity;

/**
 * The update prompt's Ok: opens the app's store page.
 */
public class UpdateAppListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public UpdateAppListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The market: URI is built from getPackageName, so it names whatever package is installed.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
