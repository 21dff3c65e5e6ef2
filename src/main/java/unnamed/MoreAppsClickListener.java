/*
 * Opens a store search from the more-apps button.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The more-apps button: opens the store's search for the app.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MoreAppsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + activity.getPackageName())));
    }
}
