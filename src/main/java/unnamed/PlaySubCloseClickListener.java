package unnamed;

import android.view.View;

import priledex.demo.com.rummy.PlaySubActivity;

public class PlaySubCloseClickListener implements View.OnClickListener {
    public final PlaySubActivity activity;

    public PlaySubCloseClickListener(PlaySubActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
