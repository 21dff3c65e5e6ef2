package unnamed;

import android.util.Log;

import quanorel.Tester;
import rummy.Jogo;

/**
 * Plays one round of four AI seats to its end (a seat at 0 points, or the deck run out) and logs each seat's points.
 */
public class PriorityTask implements Runnable {
    public final Tester tester;

    public PriorityTask(Tester tester) {
        this.tester = tester;
    }

    @Override
    public void run() {
        // All four seats are true, so no human moves are needed; the loop ends only when play()
        // sets bateu.
        Jogo jogo = new Jogo(new boolean[]{true, true, true, true});
        while (!jogo.bateu) {
            jogo.play();
        }
        int[] pontos = jogo.getPontos();
        for (int i = 0; i < pontos.length; i++) {
            Log.d("Tester", "seat " + i + ": " + pontos[i] + " points");
        }
    }
}
