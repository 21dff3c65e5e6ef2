package unnamed;

import java.util.Comparator;

import rummy.Carta;

/**
 * Orders cards by value; two cards of equal value compare as 0.
 */
public final class CartaValueComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        return Integer.compare(((Carta) obj1).getValor(), ((Carta) obj2).getValor());
    }

}
