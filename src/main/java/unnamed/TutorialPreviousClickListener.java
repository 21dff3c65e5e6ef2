/*
 * Steps the tutorial dialog back one page by lowering MainActivity.tutoindex, the same index
 * TutorialNextClickListener raises, and redraws that page with Tutorial.setTab. Once page 0 is
 * reached, the neutral (Previously) button is hidden again.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;
import quanorel.Tutorial;

/**
 * The tutorial's Previously button: shows the step before, and hides itself again on the first step.
 */
public class TutorialPreviousClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;
    public final Tutorial tutorial;

    public TutorialPreviousClickListener(MainActivity activity, AlertDialog dialog, Tutorial tutorial) {
        this.activity = activity;
        this.dialog = dialog;
        this.tutorial = tutorial;
    }

    @Override
    public void onClick(View v) {
        // The index is kept on the activity so that both buttons move one shared position.
        activity.tutoindex--;
        tutorial.setTab(activity.tutoindex);
        if (activity.tutoindex == 0) {
            dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.INVISIBLE);
        }
    }
}
