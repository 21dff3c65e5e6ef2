package unnamed;

import quavoto.RummyView;

/**
 * Lays the table out once more shortly after the deal, when the screen is up.
 */
public class DelayedRefreshTask implements Runnable {
    public final RummyView view;

    public DelayedRefreshTask(RummyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            return;
        }
        view.refresh();
        view.handler.post(new DimensRefreshTask(view));
    }
}
