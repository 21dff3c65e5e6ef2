package unnamed;

import android.content.DialogInterface;

import priledex.demo.com.rummy.MainActivity;

/**
 * The rating prompt's never button: keeps the prompt from showing again.
 */
public class RateNeverListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateNeverListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Avalia2 set to true stops the prompt; apply() writes it in the background.
        activity.vpaPrefs.edit().putBoolean("Avalia2", true).apply();
    }
}
