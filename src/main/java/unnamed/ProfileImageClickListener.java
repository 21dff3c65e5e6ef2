/*
 * Lets the player choose a profile picture from whatever apps offer images.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import priledex.demo.com.rummy.PlayerProfile;

/**
 * Asks for a picture; PlayerProfile.onActivityResult saves the one picked.
 */
public class ProfileImageClickListener implements View.OnClickListener {
    public final PlayerProfile activity;

    public ProfileImageClickListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        // The request code tells onActivityResult that this reply is the picture.
        activity.startActivityForResult(intent, PlayerProfile.PICK_IMAGE_REQUEST);
    }
}
