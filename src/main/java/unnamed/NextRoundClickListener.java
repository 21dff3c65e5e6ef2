/*
 * Starts another round on the same RummyView when the dialog button is tapped.
 */
package unnamed;

import android.content.DialogInterface;

import quavoto.RummyView;

/**
 * Deals the next round on the same table.
 */
public class NextRoundClickListener implements DialogInterface.OnClickListener {
    public final RummyView view;

    public NextRoundClickListener(RummyView view) {
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        view.reset();
        // Posted to the view's handler, so every card's view is placed at its new Carta after this
        // click returns.
        view.handler.post(new DimensRefreshTask(view));
    }
}
