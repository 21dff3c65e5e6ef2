package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import quavoto.RummyView;
import rummy.Carta;
import rummy.Jogo;
import rummy.RummyAi;

/**
 * On the UI thread: puts every card's view where its Carta is, face up or down, shows the player's points and, once
 * the round has ended, asks the player to arrange the hand.
 */
public class DimensRefreshTask implements Runnable {
    public final RummyView view;

    public DimensRefreshTask(RummyView view) {
        this.view = view;
    }

    @Override
    public void run() {
        Jogo jogo = view.getJogo();
        // Walks a copy, so changes to the card list cannot break the loop.
        for (Carta c : new ArrayList<Carta>(view.getCartas())) {
            // Every card needs a view in map; a missing one fails on the next line.
            ImageView im = view.map.get(c);
            im.setX(c.getX());
            im.setY(c.getY());
            im.setRotation(c.getAngle());
            Bitmap face = c.isMostra() ? view.images.cartas[c.getValor()] : view.images.carta_fundo;
            // The bitmap is set only when isTheSame says the view shows another one.
            if (!view.isTheSame(im, face)) {
                im.setImageBitmap(face);
            }
            // Brought forward in list order, so later cards draw over earlier ones.
            im.bringToFront();
        }
        // Scored as Jogo.getPontos scores the player: in the order the player arranged the cards.
        view.pontos.setText(String.valueOf(RummyAi.getPontosMao(jogo.getMao(0).getCartas(), false).getPontos()));
        view.pontos.bringToFront();
        // The arrange prompt shows after the round ends, and only until ajeitoubate is set.
        if (jogo.bateu && !view.ajeitoubate) {
            view.im_ajeita_alerta.setVisibility(View.VISIBLE);
            view.layoutajeita.setVisibility(View.VISIBLE);
            view.layoutajeita.bringToFront();
        }
    }
}
