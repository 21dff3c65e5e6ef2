package unnamed;

import android.view.View;

/**
 * One beat of the daily reward's highlighted row: it grows a little, or back to its size.
 */
public class RowPulseTask implements Runnable {
    public final View row;

    public RowPulseTask(View row) {
        this.row = row;
    }

    @Override
    public void run() {
        float scale = row.getScaleX() == 1f ? 1.05f : 1f;
        row.animate().scaleX(scale).scaleY(scale).setDuration(400);
    }
}
