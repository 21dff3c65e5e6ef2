package unnamed;

import android.content.DialogInterface;

import priledex.demo.com.rummy.MainActivity;

/**
 * The rating prompt's not-now button: only closes it, so it shows again on a later start.
 */
public class RateLaterListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public RateLaterListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Nothing is written to vpaPrefs, unlike the never and rate buttons, so the prompt comes
        // back.
        dialog.dismiss();
    }
}
