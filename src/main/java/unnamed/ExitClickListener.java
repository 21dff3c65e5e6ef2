package unnamed;

import android.app.Dialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The exit dialog's exit button: closes the dialog and the menu.
 */
public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so it is not left on the window of a finishing activity.
        dialog.dismiss();
        activity.finish();
    }
}
