package unnamed;

import java.util.Comparator;

import rummy.Carta;
import rummy.Mao;

/**
 * Orders the cards of a hand by their position on screen, left to right.
 */
public class CartaXComparator implements Comparator<Carta> {
    public final Mao mao;

    public CartaXComparator(Mao mao) {
        this.mao = mao;
    }

    @Override
    public int compare(Carta c1, Carta c2) {
        // Cards at the same X compare as equal.
        return Integer.compare(c1.getX(), c2.getX());
    }
}
