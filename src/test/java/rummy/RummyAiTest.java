package rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import quavoto.RummyView;

/**
 * The rules (RummyAi.isValid, getPontosMao) and the AI's choices. Valor: rank valor%13 (0 = A .. 12 = K), suit
 * valor/13 (0 hearts, 1 spades, 2 diamonds, 3 clubs); 52 is the joker.
 */
public class RummyAiTest {
    static final int J = 52;

    static List<Carta> cartas(int... valores) {
        List<Carta> l = new ArrayList<>();
        for (int v : valores) {
            l.add(new Carta(v));
        }
        return l;
    }

    static AiSegmento valid(int... valores) {
        return RummyAi.isValid(cartas(valores));
    }

    @Test
    public void setsAndRuns() {
        AiSegmento set = valid(4, 17, 30);          // 5h 5s 5d
        assertTrue(set.isValid());
        assertFalse(set.isRun());
        AiSegmento run = valid(3, 4, 5);            // 4h 5h 6h
        assertTrue(run.isValid() && run.isRun() && !run.isHascoringa());
        assertTrue(valid(0, 1, 2).isValid());       // A 2 3: the ace below 2
        assertTrue(valid(11, 12, 0).isValid());     // Q K A: the ace above K
        assertFalse(valid(12, 0, 1).isValid());     // K A 2
        assertFalse(valid(5, 4, 3).isValid());      // a run follows the list's order
        AiSegmento setJoker = valid(4, J, 30);
        assertTrue(setJoker.isValid() && !setJoker.isRun() && setJoker.isHascoringa());
        AiSegmento runJoker = valid(3, J, 5, 6);    // 4h (5h) 6h 7h
        assertTrue(runJoker.isValid() && runJoker.isRun() && runJoker.isHascoringa());
        assertFalse(valid(3, 17, 5).isValid());     // a wrong suit
        assertFalse(valid(3, 5, 6).isValid());      // a gap
        assertFalse(valid(4, 17, 4).isValid());     // a repeated suit
        assertFalse(valid(4, 17, 30, 43, J).isValid()); // a set has at most four cards
    }

    @Test
    public void pairsThatCanStillGrow() {
        assertTrue(valid(4, 17).isValid());         // 5h 5s
        assertTrue(valid(4, 5).isValid());          // 5h 6h
        assertFalse(valid(4, 6).isValid());         // 5h 7h needs the joker between them
        assertTrue(valid(4, J, 6).isValid());
        assertFalse(valid(4, 19).isValid());        // 5h 7s
    }

    @Test
    public void aHandDeclaresWithItsCardsInSetsAndRuns() {
        // A-4h (pure run of four), 5s 6s 7s, 9h 9s 9d, Kh Ks Kd
        assertEquals(0, RummyAi.getPontosMao(cartas(0, 1, 2, 3, 17, 18, 19, 8, 21, 34, 12, 25, 38), false).getPontos());
        // 7c for the 7s: one run only, so every card counts (1+2+3+4 + 5+6+7 + 27 + 30)
        assertEquals(85, RummyAi.getPontosMao(cartas(0, 1, 2, 3, 17, 18, 45, 8, 21, 34, 12, 25, 38), false).getPontos());
    }

    @Test
    public void theAiTakesTheDiscardThatCompletesARunAndThrowsItsLoneCard() {
        Jogo jogo = new Jogo(RummyView.players);
        // A-4h, 9s 9d 9c, Jd Qd Kd, 5s 6s and a lone 2c
        jogo.getMao(1).cartas = cartas(0, 1, 2, 3, 21, 34, 47, 36, 37, 38, 17, 18, 40);
        jogo.getDescarte().cartas = cartas(51);     // Kc: no use, so it draws from the deck
        // true means it draws from the deck rather than take the discard.
        assertTrue(RummyAi.pesca(jogo, 1));
        jogo.getDescarte().cartas = cartas(19);     // 7s completes 5s 6s: it takes it
        assertFalse(RummyAi.pesca(jogo, 1));

        // The discard goes into the hand first, so the choice is made from 14 cards.
        jogo.getMao(1).addCarta(jogo.getDescarte().resgata());
        // 40 is 2c: suit 40/13 = 3 (clubs), rank 40%13 = 1.
        assertEquals(40, RummyAi.getDescarte(jogo, 1).getValor());
    }

    @Test
    public void aLoneCardGoesBeforeOneThatAJokerWouldJoinToARun() {
        Jogo jogo = new Jogo(RummyView.players);
        // A-4h, 9s 9d 9c, Jd Qd Kd, then 5s 2c 7s: 5s (joker) 7s would be a run, so 5s scores above the
        // other two, and of those the earlier goes
        jogo.getMao(1).cartas = cartas(0, 1, 2, 3, 21, 34, 47, 36, 37, 38, 17, 40, 19);
        assertEquals(40, RummyAi.getDescarte(jogo, 1).getValor());
    }

    /**
     * Drops the first list of each combination and keeps only the values, so neither card order
     * nor which Carta object it is matters in the comparison.
     */
    static Set<Set<Integer>> valores(List<List<Carta>> combinacao) {
        Set<Set<Integer>> orders = new HashSet<>();
        for (List<Carta> order : combinacao.subList(1, combinacao.size())) {
            Set<Integer> v = new HashSet<>();
            for (Carta c : order) {
                v.add(c.getValor());
            }
            orders.add(v);
        }
        return orders;
    }

    @Test
    public void ordersCombineEveryOrderThatSharesNoCardWithTheOthers() {
        // 2-4h; 9h 9s 9d or 8s 9s 10s; Jc Qc Kc or Kh Ks Kc
        List<List<List<Carta>>> out = OrderMao.getOrders(cartas(1, 2, 3, 8, 21, 34, 20, 22, 49, 50, 12, 25, 51));
        Set<Set<Set<Integer>>> combinacoes = new HashSet<>();
        for (List<List<Carta>> combinacao : out) {
            combinacoes.add(valores(combinacao));
        }
        for (Set<Integer> run : Arrays.asList(Set.of(20, 21, 22), Set.of(8, 21, 34))) {
            for (Set<Integer> ks : Arrays.asList(Set.of(49, 50, 51), Set.of(12, 25, 51))) {
                assertTrue(combinacoes.contains(Set.of(Set.of(1, 2, 3), run, ks)));
            }
        }
    }

    @Test
    public void ordersHoldTheHandsOwnCardsWithTheJokerInPlace() {
        // A-4h, 5s (joker) 7s, 9h 9s 9d, Kh Ks Kd, 2c, and an empty slot
        List<Carta> mao = cartas(0, 1, 2, 3, 17, J, 19, 8, 21, 34, 12, 25, 38, 40);
        // A null slot. Every order may hold only the hand's cards, and the final size check shows
        // getOrders leaves the list as it was.
        mao.add(null);
        for (List<List<Carta>> combinacao : OrderMao.getOrders(mao)) {
            for (List<Carta> order : combinacao.subList(1, combinacao.size())) {
                assertTrue(mao.containsAll(order));
                assertTrue(RummyAi.isValid(order).isValid());
            }
        }
        assertEquals(15, mao.size());
    }
}
