/*
 * Finishes the profile screen from its back button without writing the name or picture. No result
 * is set, so the caller sees RESULT_CANCELED.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlayerProfile;

/**
 * Closes the profile screen without saving.
 */
public class ProfileBackClickListener implements View.OnClickListener {
    public final PlayerProfile activity;

    public ProfileBackClickListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
