package unnamed;

import android.content.DialogInterface;

import priledex.demo.com.rummy.MainActivity;

/**
 * The tutorial's Previously button as set with setButton. showtutorial replaces the button's click listener after
 * show() (TutorialPreviousClickListener), so this one is never called.
 */
public class TutorialPreviousListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public TutorialPreviousListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
