/*
 * Checks the player profile round trip between MainActivity and PlayerProfile. The menu's profile
 * row opens PlayerProfile for result with request code 11, and the test builds that activity from
 * the captured intent. It exercises the name field's "Guest" placeholder and answers the image
 * pick with a real PNG file. Submitting returns RESULT_OK, and that result is fed back to the menu
 * to check its name and picture. A fresh PlayerProfile, built without the menu's intent, then
 * shows the same name and image, so they were stored and not only passed in the result.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/**
 * Native graphics mode makes the PNG really encoded and decoded, so the width read back is the
 * picked bitmap's own 100 pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerProfileTest {

    @Test
    public void nameAndPictureSavedOnProfileShowOnTheMenuAndOnReopening() throws Exception {
        MainActivity main = MainActivityTest.start();
        main.layprofile.performClick();
        IntentForResult open = shadowOf(main).getNextStartedActivityForResult();
        // The later receiveResult on main reuses this captured intent, so main must match the
        // answer to this request.
        assertEquals(11, open.requestCode);
        PlayerProfile profile = Robolectric.buildActivity(PlayerProfile.class, open.intent).setup().get();

        // "Guest" gives way on focus and comes back when the field is left empty.
        assertEquals("Guest", profile.txtentername.getText().toString());
        profile.txtentername.requestFocus();
        assertEquals("", profile.txtentername.getText().toString());
        // Clicking the surrounding layout takes focus from the still-empty field, which puts
        // "Guest" back.
        profile.laylplayerprof.performClick();
        assertEquals("Guest", profile.txtentername.getText().toString());
        profile.txtentername.setText("Ana");

        profile.imgaddprof.performClick();
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(PlayerProfile.PICK_IMAGE_REQUEST, pick.requestCode);
        assertEquals("image/*", pick.intent.getType());
        // Writes a 100x100 PNG into the cache and returns its file Uri with RESULT_OK, as an image
        // picker would.
        File png = new File(profile.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        profile.imgbtnsubmit.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        assertTrue(profile.isFinishing());
        // Passes the profile's result intent to main as the answer to request 11.
        shadowOf(main).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(profile).getResultIntent());
        assertEquals("Ana", main.txtname.getText().toString());
        assertEquals(100, width(main.imgprofile)); // add_player_img is 64 wide

        // No intent here, so the name and image can only come from what the submit saved.
        PlayerProfile again = Robolectric.buildActivity(PlayerProfile.class).setup().get();
        assertEquals("Ana", again.txtentername.getText().toString());
        assertEquals(100, width(again.imgaddprof));
        again.btnclose.performClick();
        assertTrue(again.isFinishing());
    }

    /**
     * Assumes the view holds a BitmapDrawable; any other drawable makes the cast throw.
     */
    static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
