package unnamed;

import android.app.Activity;
import android.view.View;

import priledex.demo.com.rummy.PlayerProfile;
import priledex.demo.com.rummy.helper.Constants;

/**
 * Keeps the name and the saved picture's path in rummy_prefs and returns RESULT_OK to the menu.
 */
public class ProfileSubmitClickListener implements View.OnClickListener {
    public final PlayerProfile activity;

    public ProfileSubmitClickListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Saved as typed, so a field that is still focused and empty stores an empty name.
        PlayerProfile.dataProcessor.setString("playername", activity.txtentername.getText().toString());
        // Set by saveBitmap once a picture was picked.
        if (Constants.playerimgpath != null) {
            PlayerProfile.dataProcessor.setString("playerimg", Constants.playerimgpath);
        }
        // RESULT_OK tells the menu to show the saved name and picture.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
