package unnamed;

import android.view.View;

import priledex.demo.com.rummy.MainActivity;

/**
 * The back button: asks whether to leave (the exit dialog).
 */
public class BackClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public BackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Does not leave by itself; the exit dialog decides.
        activity.exitDialog();
    }
}
