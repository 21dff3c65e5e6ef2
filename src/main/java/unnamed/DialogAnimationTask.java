package unnamed;

import android.view.View;

import priledex.demo.com.rummy.R;
import quanorel.RecompensaDiaria;

/**
 * While the daily reward dialog is open, the day's row pulses on the UI thread every half second.
 */
public class DialogAnimationTask implements Runnable {
    public final RecompensaDiaria recompensa;
    public final View row;

    public DialogAnimationTask(RecompensaDiaria recompensa, View view) {
        this.recompensa = recompensa;
        int[] rows = {R.id.recompensa_l1, R.id.recompensa_l2, R.id.recompensa_l3, R.id.recompensa_l4};
        this.row = view.findViewById(rows[recompensa.level]);
    }

    @Override
    public void run() {
        // DialogDismissListener clears isOpen; a dialog that never opened never set it.
        while (recompensa.isOpen) {
            recompensa.handler.post(new RowPulseTask(row));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
