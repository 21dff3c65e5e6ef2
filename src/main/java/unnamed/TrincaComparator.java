package unnamed;

import java.util.Comparator;

import rummy.Carta;

/**
 * Orders cards by rank (A..K), then by suit; jokers go last.
 */
public class TrincaComparator implements Comparator<Carta> {

    @Override
    public int compare(Carta c1, Carta c2) {
        return Integer.compare(chave(c1), chave(c2));
    }

    public static int chave(Carta c) {
        // For example, valor 14 gives (14 % 13) * 4 + 14 / 13 = 5. Jokers all get 52 and tie.
        return c.isC() ? 52 : (c.getValor() % 13) * 4 + c.getValor() / 13;
    }
}
