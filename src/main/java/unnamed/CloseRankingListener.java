/*
 * Dismisses only the dialog passed in at construction and leaves MainActivity's state as it was,
 * so closing the ranking has no other effect.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The ranking dialog's close button.
 */
public class CloseRankingListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public CloseRankingListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
