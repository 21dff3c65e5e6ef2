package unnamed;

import android.view.MotionEvent;
import android.view.View;

import quavoto.RummyView;
import rummy.Carta;
import rummy.Jogo;
import rummy.RummyAi;

/**
 * The player's moves on one card: on the player's turn a touch on the deck draws its top card and a touch on the
 * discard's top card takes it; the player's own cards drag sideways to rearrange the hand, and dragged up (after the
 * draw) are discarded, which passes the turn or, with a hand of 0 points, ends the round.
 */
public class CardTouchListener implements View.OnTouchListener {
    public final RummyView view;
    public final Carta carta;
    public float downX, downY;

    public CardTouchListener(RummyView view, Carta carta) {
        this.view = view;
        this.carta = carta;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Jogo jogo = view.getJogo();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates, so moving the card during the drag does not shift the
                // offsets.
                downX = event.getRawX();
                downY = event.getRawY();
                // The deck is checked before the discard. Each branch takes one card and returns
                // at once.
                if (jogo.podePescar() && jogo.getBaralho().getCartas().contains(carta)) {
                    jogo.getMao(0).addCarta(jogo.getBaralho().pesca());
                    atualiza();
                    return true;
                }
                if (jogo.podePescar() && carta == jogo.getDescarte().getLast()) {
                    jogo.getMao(0).addCarta(jogo.getDescarte().resgata());
                    atualiza();
                    return true;
                }
                // Other cards let the touch through to the views below them.
                return jogo.getMao(0).getCartas().contains(carta);
            case MotionEvent.ACTION_MOVE:
                if (jogo.getMao(0).getCartas().contains(carta)) {
                    // The card follows the finger from its stored position, which changes only on
                    // release.
                    v.setX(carta.getX() + event.getRawX() - downX);
                    v.setY(carta.getY() + event.getRawY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!jogo.getMao(0).getCartas().contains(carta)) {
                    return true;
                }
                // Only X is stored, so the card returns to the hand's row and orderByX places it
                // where it was dropped.
                carta.setX((int) (carta.getX() + event.getRawX() - downX));
                jogo.getMao(0).orderByX();
                // A discard needs an upward drag longer than one card's height. With cartaH at 150
                // px, the drag must exceed 150 px.
                if (downY - event.getRawY() > view.cartaH && jogo.podeDescartar()) {
                    jogo.getMao(0).getCartas().remove(carta);
                    jogo.getDescarte().addCarta(carta);
                    // Scores the hand left after the discard. A score of 0 ends the round instead
                    // of passing the turn.
                    if (RummyAi.getPontosMao(jogo.getMao(0).getCartas(), false).getPontos() == 0) {
                        jogo.bateu = true;
                    } else {
                        jogo.next();
                    }
                }
                atualiza();
                return true;
        }
        // Other actions are consumed as well.
        return true;
    }

    public void atualiza() {
        view.refresh();
        view.handler.post(new DimensRefreshTask(view));
    }
}
