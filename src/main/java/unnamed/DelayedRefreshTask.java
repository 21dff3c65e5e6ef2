package unnamed;

import android.os.Looper;

import quavoto.RummyView;

/**
 * Lays the table out once more shortly after the deal, when the screen is up: it waits on its own thread, then
 * refreshes on the UI thread (where the end of a round, which a refresh can run, shows its result).
 */
public class DelayedRefreshTask implements Runnable {
    public final RummyView view;

    public DelayedRefreshTask(RummyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The same task runs twice: first on its own thread to wait, then, reposted, on the UI
        // thread to refresh.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.refresh();
            new DimensRefreshTask(view).run();
            return;
        }
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            // An interrupted wait drops the refresh.
            return;
        }
        view.handler.post(this);
    }
}
