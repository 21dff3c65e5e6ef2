/*
 * Seat 0 is the player, whose points decide the payout. The other seats' names come from
 * Constants, with a "Player i" fallback. The new coin total is written back to rummy_prefs before
 * the dialog appears, and the dialog can only be closed through Next round.
 */
package unnamed;

import android.app.AlertDialog;

import priledex.demo.com.rummy.RummyIndiano;
import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.SharedPrefHelper;

/**
 * The end of a round: shows each seat's name and points, settles the player's stake in the saved coins (the seat at 0
 * points takes the pot) and offers the next round.
 */
public class BateRunnable implements Runnable {
    public final RummyIndiano activity;

    public BateRunnable(RummyIndiano activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String nome = activity.getIntent().getStringExtra("nome");
        // The intent's "nome" extra, when present, overrides the saved name for seat 0.
        String[] nomes = {nome != null ? nome : Constants.selfname,
                Constants.player1fname, Constants.player2fname, Constants.player3fname};
        int[] pontos = activity.jogo.getPontos();
        StringBuilder texto = new StringBuilder();
        for (int i = 0; i < pontos.length; i++) {
            texto.append(nomes[i] != null ? nomes[i] : "Player " + i).append(": ").append(pontos[i]).append(" points\n");
        }

        SharedPrefHelper dataProcessor = new SharedPrefHelper(activity);
        long coins = dataProcessor.getLongValue("coins");
        if (pontos[0] == 0) {
            // The player's own stake is in the pot, so the gain is the other seats' share: a stake
            // of 100 makes a pot of 400 and a gain of 300, or 600 with the "dobro" extra.
            long ganho = activity.jogo.pote - Constants.stake;
            if (activity.getIntent().getBooleanExtra("dobro", false)) {
                ganho *= 2;
            }
            coins += ganho;
            texto.append("You won ").append(ganho).append(" coins!");
        } else {
            // Any non-zero points lose exactly the stake, whatever the other seats scored.
            coins -= Constants.stake;
            texto.append("You lost ").append(Constants.stake).append(" coins.");
        }
        dataProcessor.setLongValue("coins", coins);

        new AlertDialog.Builder(activity)
                .setTitle("Round over")
                .setMessage(texto.toString())
                .setCancelable(false)
                .setPositiveButton("Next round", new NextRoundClickListener(activity.view))
                .show();
    }
}
