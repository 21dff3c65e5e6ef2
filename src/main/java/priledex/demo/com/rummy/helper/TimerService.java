/*
 * Each tick broadcasts the current remainder first, then takes 1000 ms off it, clamped at zero,
 * and posts itself again on the Handler. The remainder lives in the static Constants.timertime, so
 * a restarted service carries on from where the countdown stopped.
 */
package priledex.demo.com.rummy.helper;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

/**
 * Counts the bonus timer (Constants.timertime) down once a second on "start timer" and broadcasts the time left
 * as "com.entertainex.rummy.countdown_br"; "stop timer" stops it.
 */
public class TimerService extends Service implements Runnable {

    public Handler handler = new Handler();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Cancels any pending tick, so a repeated start doesn't run two countdowns at once.
        handler.removeCallbacks(this);
        if (intent != null && "start timer".equals(intent.getAction())) {
            run();
        } else {
            stopSelf();
        }
        // The system won't recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void run() {
        Intent intent = new Intent("com.entertainex.rummy.countdown_br");
        intent.putExtra("countdown", Constants.timertime);
        sendBroadcast(intent);
        if (Constants.timertime > 0) {
            // Example: with 500 ms left the value becomes 0, and the next tick broadcasts 0 and
            // stops the service.
            Constants.timertime = Math.max(0, Constants.timertime - 1000);
            handler.postDelayed(this, 1000);
        } else {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
