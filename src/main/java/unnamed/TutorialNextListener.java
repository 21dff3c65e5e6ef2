package unnamed;

import android.content.DialogInterface;

import priledex.demo.com.rummy.MainActivity;

/**
 * The tutorial's Next button as set with setButton. showtutorial replaces the button's click listener after show()
 * (TutorialNextClickListener), so this one is never called.
 */
public class TutorialNextListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public TutorialNextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
