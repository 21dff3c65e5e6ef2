/*
 * Handles the OK button of the daily reward dialog by dismissing the AlertDialog the listener was
 * built with.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import quanorel.RecompensaDiaria;

/**
 * Closes the daily reward dialog.
 */
public class DialogOkClickListener implements View.OnClickListener {
    public final RecompensaDiaria recompensa;
    public final AlertDialog dialog;

    public DialogOkClickListener(RecompensaDiaria recompensa, AlertDialog dialog) {
        this.recompensa = recompensa;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing also fires the dialog's OnDismissListener if one is set.
        dialog.dismiss();
    }
}
