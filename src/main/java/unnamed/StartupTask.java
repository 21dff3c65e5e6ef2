package unnamed;

import android.content.Context;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.InterstitialAd;

import priledex.demo.com.rummy.MainActivity;
import priledex.demo.com.rummy.R;
import priledex.demo.com.rummy.helper.Constants;
import quanorel.RecompensaDiaria;
import quanorel.Usera;
import quavoto.RummyView;
import rummy.Jogo;

/**
 * Background work started by its owner: MainActivity's start-up work, or the card table's game loop (the AI seats'
 * turns) for a RummyView.
 */
public class StartupTask implements Runnable {
    public final MainActivity activity;
    public final RummyView view;

    public StartupTask(MainActivity activity) {
        this.activity = activity;
        this.view = null;
    }

    public StartupTask(RummyView view) {
        this.activity = null;
        this.view = view;
    }

    @Override
    public void run() {
        if (activity != null) {
            runMain();
            return;
        }
        // With activity null, the RummyView constructor was used, so view is set.
        Jogo jogo = view.getJogo();
        // Each AI move (a draw, then a discard) is followed by a pause, so the player can follow it.
        while (jogo.isRunning) {
            // Human turns and a hand already ended (bateu) are skipped; the loop then only waits.
            if (jogo.getMao(jogo.getVez()).isAi() && !jogo.bateu) {
                jogo.play();
                view.refresh();
                // Posted through the view's handler so the refresh runs on that handler's thread,
                // not on this loop's.
                view.handler.post(new DimensRefreshTask(view));
            }
            try {
                // The pause also sets how often the loop checks for an AI turn while a human
                // plays.
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // An interrupt ends the loop even while the game is still running.
                return;
            }
        }
    }

    /**
     * MainActivity's start-up work: off the main thread it sets the player's record (from the saved profile and
     * coins) and the minimum version; then, on the main thread, it starts what nothing else starts: billing, the
     * interstitial, the rewarded video, the daily reward and the rating prompt.
     */
    public void runMain() {
        // runMain runs twice. The first pass runs off the main thread, then runOnUiThread posts
        // this task again. The Looper check tells the two passes apart.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.minVersion = activity.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE)
                    .getInt("minVersion", MainActivity.VERSION);
            int coins = (int) MainActivity.dataProcessor.getLongValue("coins");
            // With no saved name the record is "Guest", which the first-run test expects.
            String nome = MainActivity.sp.contains("playername") ? MainActivity.dataProcessor.getString("playername") : "Guest";
            MainActivity.user = new Usera(MainActivity.strKey, nome, MainActivity.dataProcessor.getString("playerimg"),
                    coins, 999, coins, false);
            // The record is built once, before this repost; the main-thread pass skips it.
            activity.runOnUiThread(this);
            return;
        }
        // MainActivityTest waits for billingClient to become non-null as the sign this pass has
        // run.
        activity.billingClient = BillingClient.newBuilder(activity).setListener(activity).build();
        activity.billingClient.startConnection(new BillingConnectionListener(activity));

        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.setAdUnitId(activity.getString(R.string.interad));
        // The interstitial is created even with ads disabled; only the loading of ads is skipped.
        if (!Constants.isAdDisabled) {
            activity.requestNewInterstitial();
            MainActivity.loadRewardedAd(activity);
        }
        new RecompensaDiaria(activity, "google", false);
        activity.getDialogAvalia();
    }
}
