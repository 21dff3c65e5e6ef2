package unnamed;

import android.content.DialogInterface;

import quanorel.RecompensaDiaria;

/**
 * The daily reward dialog is closed: its row animation (DialogAnimationTask) ends.
 */
public class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final RecompensaDiaria recompensa;

    public DialogDismissListener(RecompensaDiaria recompensa) {
        this.recompensa = recompensa;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // DialogAnimationTask sees this after its current half-second sleep and posts no more
        // beats.
        recompensa.isOpen = false;
    }
}
