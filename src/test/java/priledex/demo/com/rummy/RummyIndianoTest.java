/*
 * Drives the card table of RummyIndiano. The player's moves are touch gestures on the card
 * ImageViews in RummyView.map. The AI seats play on the game loop's own thread and post to the
 * main looper, so each check that follows them polls with await. One test plays a draw and a
 * discard and then waits for seat 1. Another rigs a winning hand to check the declaration, the
 * score dialog, the coins won and the next deal. The third runs Tester's round of four AI seats
 * until all four have logged a result.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.SharedPrefHelper;
import quanorel.Tester;
import quavoto.RummyView;
import rummy.Carta;
import rummy.Jogo;

/**
 * The card table: the player's moves made on the cards' views, the AI seats' turns on the game loop thread, and the
 * end of a round.
 */
@RunWith(RobolectricTestRunner.class)
public class RummyIndianoTest {

    /** Idles the main looper until the condition holds (the game loop plays on its own thread and posts to it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 600 times with a 25 ms real sleep, about 15 seconds, then the final assert
        // fails if the condition never held.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static void drag(View card, float dy) {
        // Down at (300, 900), then move and up dy pixels lower: a dy of 0 is a tap, and a negative
        // dy lifts the card upward.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 900, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 300, 900 + dy, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 300, 900 + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePlayerDrawsAndDiscardsOnTheCardsThenAnAiSeatPlays() throws Exception {
        ActivityController<RummyIndiano> controller = Robolectric.buildActivity(RummyIndiano.class).setup();
        Jogo jogo = controller.get().jogo;
        RummyView view = controller.get().view;
        // The game loop needs time before the player may draw, so this waits for it.
        await(jogo::podePescar);

        // Index 0 is the deck's top card, which any touch on the deck draws.
        Carta topo = jogo.getBaralho().getCartas().get(0);
        drag(view.map.get(jogo.getBaralho().getCartas().get(7)), 0);   // a touch anywhere on the deck
        assertEquals(14, jogo.getMao(0).getCartas().size());
        ImageView im = view.map.get(topo);
        assertTrue(jogo.getMao(0).getCartas().contains(topo));
        assertTrue(view.isTheSame(im, view.images.cartas[topo.getValor()]));
        assertEquals(topo.getX(), im.getX(), 0);

        Carta carta = jogo.getMao(0).getCartas().get(3);
        // Two card heights upward counts as a discard, so the turn passes to seat 1.
        drag(view.map.get(carta), -2 * view.cartaH);
        assertSame(carta, jogo.getDescarte().getLast());
        assertEquals(13, jogo.getMao(0).getCartas().size());
        assertEquals(1, jogo.getVez());

        // Seat 1 plays on the loop thread; its turn ends once it has drawn and discarded.
        await(() -> jogo.getVez() != 1);   // seat 1 drew and discarded
        // Stopped before seat 2 can move, so the turn stays at 2 and seat 1 is back to 13 cards.
        view.finish();
        assertEquals(2, jogo.getVez());
        assertEquals(13, jogo.getMao(1).getCartas().size());
        controller.destroy();
    }

    @Test
    public void thePlayersDeclarationEndsTheRoundAndWinsThePot() throws Exception {
        // These Constants are static, so the stake and the names stay set for any later test in
        // the same run.
        Constants.stake = 100;
        Constants.player1fname = "Bia";
        Constants.player2fname = "Caio";
        Constants.player3fname = "Duda";
        SharedPrefHelper prefs = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        prefs.setLongValue("coins", 10000);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RummyIndiano.class)
                .putExtra("nome", "Ana").putExtra("dobro", true);
        ActivityController<RummyIndiano> controller = Robolectric.buildActivity(RummyIndiano.class, intent).setup();
        Jogo jogo = controller.get().jogo;
        RummyView view = controller.get().view;
        await(jogo::podePescar);
        // The player now holds 14 cards, one more than a dealt hand, which the rigged hand below
        // relies on.
        drag(view.map.get(jogo.getDescarte().getLast()), 0);           // takes the discard

        // Deals the player A-4h, 5s 6s 7s, 9h 9s 9d, Kh Ks Kd and 5c: the cards come from wherever they are.
        List<Carta> mao = jogo.getMao(0).getCartas();
        // Each wanted card is taken first from the player's old cards. Otherwise it comes from the
        // first pile that has it, and that pile receives one of the old cards in its place, so
        // every pile keeps its size and the hand ends with the 14 listed cards.
        List<Carta> antigas = new ArrayList<>(mao);
        mao.clear();
        List<List<Carta>> montes = Arrays.asList(antigas, jogo.getBaralho().getCartas(), jogo.getMao(1).getCartas(),
                jogo.getMao(2).getCartas(), jogo.getMao(3).getCartas(), jogo.getDescarte().getCartas());
        for (int valor : new int[]{0, 1, 2, 3, 17, 18, 19, 8, 21, 34, 12, 25, 38, 43}) {
            for (List<Carta> monte : montes) {
                Carta c = monte.stream().filter(x -> x.getValor() == valor).findFirst().orElse(null);
                if (c != null) {
                    antigas.remove(c);
                    if (monte != antigas) {
                        monte.set(monte.indexOf(c), antigas.remove(0));
                    }
                    mao.add(c);
                    break;
                }
            }
        }
        // The lists were edited directly, so the views must be redrawn from them.
        view.refresh();

        drag(view.map.get(mao.get(13)), -2 * view.cartaH);              // throws the 5c away: 0 points
        assertTrue(jogo.bateu);
        // A score of 0 shows the remaining 13 cards all sit in valid sets and runs.
        assertEquals("0", view.pontos.getText().toString());
        assertEquals(View.VISIBLE, view.layoutajeita.getVisibility());

        view.layoutajeita.getChildAt(2).performClick();                 // Ok: the hand is arranged
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        String text = shadowOf(result).getMessage().toString();
        assertTrue(text, text.startsWith("Ana: 0 points\nBia: "));
        assertTrue(text, text.contains("Caio: ") && text.contains("Duda: "));
        // Four stakes of 100 make 400; less the player's own 100 and doubled by the "dobro" extra,
        // that is 600 over the 10000 set above.
        assertEquals(10000 + 2 * (400 - 100), prefs.getLongValue("coins"));

        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // the next round
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(jogo.bateu);
        // The new round deals a fresh 13-card hand.
        assertEquals(13, jogo.getMao(0).getCartas().size());
        controller.destroy();
    }

    @Test
    public void theTesterPlaysARoundOfFourAiSeatsToItsEnd() throws Exception {
        // Tester plays by itself, and each of the four seats logs one line under the tag "Tester"
        // when the round ends.
        new Tester();
        await(() -> ShadowLog.getLogsForTag("Tester").size() == 4);
        assertTrue(ShadowLog.getLogsForTag("Tester").get(0).msg.matches("seat 0: \\d+ points"));
    }
}
