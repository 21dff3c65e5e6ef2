/*
 * Closes the rules dialog from its OK button. The listener holds the dialog it was built with, so
 * one instance serves one dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The rules dialog's OK button: closes it.
 */
public class InfoOkClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public InfoOkClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
