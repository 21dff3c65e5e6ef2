/*
 * Closes the profile screen from its close button, the same as the back button: nothing is written
 * and no RESULT_OK is sent.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlayerProfile;

/**
 * Closes the profile screen without saving.
 */
public class ProfileCloseClickListener implements View.OnClickListener {
    public final PlayerProfile activity;

    public ProfileCloseClickListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
