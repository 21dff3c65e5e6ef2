package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlayerProfile;

/**
 * The name field gives "Guest" way when it takes the focus and gets it back when left empty.
 */
public class NameFocusChangeListener implements View.OnFocusChangeListener {
    public final PlayerProfile activity;

    public NameFocusChangeListener(PlayerProfile activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        String name = activity.txtentername.getText().toString();
        // Only the exact text Guest is cleared, so a typed name survives focusing. A name of only
        // spaces is not empty and stays.
        if (hasFocus && name.equals("Guest")) {
            activity.txtentername.setText("");
        } else if (!hasFocus && name.isEmpty()) {
            activity.txtentername.setText("Guest");
        }
    }
}
