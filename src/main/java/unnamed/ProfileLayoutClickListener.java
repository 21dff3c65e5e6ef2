package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import priledex.demo.com.rummy.PlayerProfile;

/**
 * A touch outside the name field takes the focus off it and hides the keyboard.
 */
public class ProfileLayoutClickListener implements View.OnClickListener {
    public final PlayerProfile activity;

    public ProfileLayoutClickListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Losing focus runs the name field's focus listener, which puts Guest back into an empty
        // field.
        activity.txtentername.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the field's window token; flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(activity.txtentername.getWindowToken(), 0);
    }
}
