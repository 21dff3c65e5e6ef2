package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.Locale;

import priledex.demo.com.rummy.MainActivity;

/**
 * Shows the bonus timer's time left (TimerService's broadcast) as h:mm:ss and keeps it in MainActivity.time; at zero
 * the "timer" flag goes off and the timer hides.
 */
public class CountdownReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public CountdownReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without the extra reads as 0, so it ends the timer.
        long left = intent.getLongExtra("countdown", 0);
        MainActivity.time = left;
        // Milliseconds to h:mm:ss, e.g. 3725000 ms shows 1:02:05; hours are not wrapped.
        activity.textTimer.setText(String.format(Locale.US, "%d:%02d:%02d",
                left / 3600000, left / 60000 % 60, left / 1000 % 60));
        if (left <= 0) {
            MainActivity.dataProcessor.setCondi("timer", false);
            activity.textTimer.setVisibility(View.GONE);
        }
    }
}
