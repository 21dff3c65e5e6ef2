package unnamed;

import android.os.Looper;
import android.view.View;

import priledex.demo.com.rummy.R;
import quanorel.RecompensaDiaria;

/**
 * While the daily reward dialog is open, the day's row pulses every half second: the task's own thread posts it
 * to the dialog's handler, where each run is one beat (the row grows a little, or back to its size).
 */
public class DialogAnimationTask implements Runnable {
    public final RecompensaDiaria recompensa;
    public final View row;

    public DialogAnimationTask(RecompensaDiaria recompensa, View view) {
        this.recompensa = recompensa;
        int[] rows = {R.id.recompensa_l1, R.id.recompensa_l2, R.id.recompensa_l3, R.id.recompensa_l4};
        // The level selects one of four rows, so it must be 0 to 3.
        this.row = view.findViewById(rows[recompensa.level]);
    }

    @Override
    public void run() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The 400 ms animation ends before the next 500 ms beat, so the scale read here is
            // exactly 1 or 1.05.
            float scale = row.getScaleX() == 1f ? 1.05f : 1f;
            row.animate().scaleX(scale).scaleY(scale).setDuration(400);
            return;
        }
        // DialogDismissListener clears isOpen; a dialog that never opened never set it.
        while (recompensa.isOpen) {
            recompensa.handler.post(this);
            try {
                // An interrupt ends the pulsing even while the dialog is open.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
