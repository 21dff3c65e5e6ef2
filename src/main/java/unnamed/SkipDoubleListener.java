package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.RummyIndiano;

/**
 * The double-points offer's Not now button: starts the match without the video. The offer only shows with a user,
 * so the user's name and pp go with it.
 */
public class SkipDoubleListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public SkipDoubleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, RummyIndiano.class);
        // MainActivity.user must be set whenever this offer shows; a null user fails here.
        intent.putExtra("nome", MainActivity.user.getNome());
        // pp goes along with the name, just as MainActivity.user holds it.
        intent.putExtra("pp", MainActivity.user.getPp());
        activity.startActivity(intent);
    }
}
