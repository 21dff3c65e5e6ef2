package unnamed;

import android.app.AlertDialog;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;
import quanorel.Tutorial;

/**
 * The tutorial's Next button: shows the next step and brings Previously back; after the last step it closes the
 * dialog.
 */
public class TutorialNextClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Tutorial tutorial;
    public final AlertDialog dialog;

    public TutorialNextClickListener(MainActivity activity, Tutorial tutorial, AlertDialog dialog) {
        this.activity = activity;
        this.tutorial = tutorial;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The index is raised before the check. Past the last step it equals tabCount, and the
        // dialog closes without calling setTab.
        activity.tutoindex++;
        if (activity.tutoindex == tutorial.tabCount) {
            dialog.dismiss();
            return;
        }
        tutorial.setTab(activity.tutoindex);
        // The button shows again on any later step. Only TutorialPreviousClickListener hides it,
        // at step 0.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setVisibility(View.VISIBLE);
    }
}
