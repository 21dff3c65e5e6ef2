package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * A close button: finishes its screen (PlaySubActivity, Escolhe_Online, Mural).
 */
public class CloseScreenClickListener implements View.OnClickListener {
    public final Activity activity;

    public CloseScreenClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only closes this screen and returns to the one that opened it.
        activity.finish();
    }
}
