package unnamed;

import android.content.Intent;
import android.view.View;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.PlayerProfile;

/**
 * Opens the profile screen; MainActivity.onActivityResult shows the saved name and picture (request 11).
 */
public class ProfileClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProfileClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Request code 11 must match the code MainActivity.onActivityResult checks.
        activity.startActivityForResult(new Intent(activity, PlayerProfile.class), 11);
    }
}
