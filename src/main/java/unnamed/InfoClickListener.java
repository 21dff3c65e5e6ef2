/*
 * Opens the how-to-play rules by calling MainActivity.infoDialog, which builds and shows the whole
 * dialog.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The how-to-play button: opens the rules dialog.
 */
public class InfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.infoDialog();
    }
}
