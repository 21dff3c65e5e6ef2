/*
 * Closes the players screen from its close button. No result is set, so any caller gets
 * RESULT_CANCELED.
 */
package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlayersActivity;

public class PlayersCloseClickListener implements View.OnClickListener {
    public final PlayersActivity activity;

    public PlayersCloseClickListener(PlayersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
