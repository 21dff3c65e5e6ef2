/*
 * Opens PlaySubActivity from the play button. The menu is not finished, so it stays in the back
 * stack and closing that screen returns here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.PlaySubActivity;

/**
 * The play button: opens the stake screen.
 */
public class PlayClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlayClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, PlaySubActivity.class));
    }
}
