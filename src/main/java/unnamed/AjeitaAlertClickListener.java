/*
 * Makes the view's arrange-hand layout visible and moves it to the top of its parent's drawing
 * order so the cards don't cover it; AjeitaOkClickListener hides it again.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import quavoto.RummyView;

/**
 * Shows the prompt to arrange the hand again.
 */
public class AjeitaAlertClickListener implements View.OnClickListener {
    public final RummyView view;
    public final Context context;

    public AjeitaAlertClickListener(RummyView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        view.layoutajeita.setVisibility(View.VISIBLE);
        view.layoutajeita.bringToFront();
    }
}
