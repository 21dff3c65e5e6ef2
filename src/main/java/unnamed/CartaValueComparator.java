package unnamed;

import java.util.Comparator;

import rummy.Carta;

/**
 * Orders cards by value. It never returns 0, even for two cards of equal value.
 */
public final class CartaValueComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        return ((Carta) obj1).getValor() >= ((Carta) obj2).getValor() ? 1 : -1;
    }

}
