package unnamed;

import android.view.View;

import quavoto.RummyView;

/**
 * The player has arranged the hand: hides the prompt and lays the table out, which shows the round's result once.
 */
public class AjeitaOkClickListener implements View.OnClickListener {
    public final RummyView view;

    public AjeitaOkClickListener(RummyView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // Set before refresh() so the redraw sees the hand as arranged.
        view.ajeitoubate = true;
        view.layoutajeita.setVisibility(View.INVISIBLE);
        view.refresh();
        // Posted so it runs after the current click has been handled.
        view.handler.post(new DimensRefreshTask(view));
    }
}
