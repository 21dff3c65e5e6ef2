package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import priledex.demo.com.rummy.MainActivity;

/**
 * The rating prompt's rate button: opens the app's store page and keeps the prompt from showing again.
 */
public class RateNowListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The flag is saved before leaving for the store, so the prompt stays off even if the
        // store fails to open.
        activity.vpaPrefs.edit().putBoolean("Avalia2", true).apply();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
