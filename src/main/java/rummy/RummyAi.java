/*
 * Decides an AI player's moves in rummy: whether to take the top discard, and which card to throw
 * away. Hands are first reordered by orderCartasPorPontuacao, which scores each arrangement from
 * OrderMao.getOrders with getPontosMao and keeps the best, rewriting the hand list in place.
 * getPontosMao counts points against segments judged by isValid, which reads cards in their given
 * order, or by isValidUnordered, which first arranges them with hasAdd. bestDiscard then picks the
 * loose card whose pairings with the others score lowest.
 */
package rummy;

import java.util.ArrayList;
import java.util.List;

public class RummyAi {

    /**
     * Picks the discard whose pairings with the other cards score lowest. Each other card adds 1,
     * plus 4 when the trio with a joker checks as a valid run, or 2 when it does only with the
     * joker between the two. The extra card is compared using
     * score minus exPenalty. For example, with score 5 and exPenalty 3 it counts as 2.
     */
    public static Carta bestDiscard(List<Carta> mao, Carta extra, int exPenalty, boolean originalOrder) {

      // Works on a copy, so mao is not changed; mao and extra together must hold at least one card
      // for get(0).
      ArrayList<Carta> maos = new ArrayList<Carta>();
      maos.addAll(mao);
      if (extra!=null){
          maos.add(extra);
      }

      Carta bestC = maos.get(0);
      int valor = Integer.MAX_VALUE;

     for( Carta c : new ArrayList<Carta>(maos) ) {
         int score = 0;
         for( Carta c2 : new ArrayList<Carta>(maos) ) {
            if( c == c2 ) continue;
            // Two cards with the same value (same rank and suit) are duplicates, and the first
            // such non-joker card is returned at once without scoring.
            if( c.getValor() == c2.getValor() && !c.isC() ) {
                return c;
            }
            ArrayList<Carta> testeMao = new ArrayList<Carta>();
            testeMao.add(c);
            testeMao.add(c2);
            // A throwaway joker tests whether c and c2 could form a run with one more card, first
            // as c, c2, joker and then as c, joker, c2.
            Carta joker = new Carta(52, false, 0);
            testeMao.add(joker);
            AiSegmento result=isValid(testeMao);
            if( !result.isValid() ) {
                testeMao.remove(joker);
                // The joker between the two covers a one-rank gap, such as a 5 and a 7 of one
                // suit.
                testeMao.add(1, joker);
                result=isValid(testeMao);
                if( result.isValid() ) {
                    if (result.isRun()){
                        score += 2;  // possible run
                    }
                }
            } else {
                if (result.isRun()){
                    score += 4;   // certain run
                }
            }
            score++; // duplo
         }

          // Jokers are never chosen, and ties keep the earlier card because the comparison is
          // strict. When extra wins, valor stores its raw score, not score minus exPenalty.
          if (!c.isC() && ((score < valor && c!=extra) || (c==extra && (score-exPenalty) < valor)) ){
              valor = score;
              bestC = c;
          }

        }
        return bestC;
    }

    public static Carta getDescarte(Jogo jogo, int jogador){
        ArrayList<Carta> maoAi = new ArrayList<Carta>(jogo.getMao(jogador).getCartas());
        // Also reorders the hand's own list in place; element 0 of the result is the full hand and
        // the rest are segments.
        List<List<Carta>> cartas = orderCartasPorPontuacao(jogo.getMao(jogador).getCartas());
        List<List<Carta>> sets;
        AiCalcule calc;

        // With more than one element the segments come with the arrangement; otherwise the
        // one-list getPontosMao finds them by scanning the hand.
        if (cartas.size() > 1) {
            calc = getPontosMao(cartas.remove(0),true,cartas);
        } else {
            calc = getPontosMao(cartas.remove(0),true);
        }

        sets=calc.getValidos();

        for (List<Carta> m : sets){
            maoAi.removeAll(m);
        }

        if (maoAi.size()==0){  // every card is in a set: discard from a set that is not a run, else from a set of three
            for (List<Carta> cardsArray : sets){
                if (isValidUnordered(cardsArray).isRun()==false){
                    return cardsArray.get(0);
                }
            }

            for (List<Carta> cardsArray : sets){
                if (cardsArray.size()==3){
                    return cardsArray.get(0);
                }
            }
            // Reached when every set is a run and none has exactly three cards.
            return jogo.getMao(jogador).getCartas().get(0);
        }

        return bestDiscard(maoAi, null, 0, calc.getPontos() == calc.getPontosParciais());
    }


    /**
     * Finds segments greedily from left to right: at each index it takes the longest valid slice
     * of three or more cards starting there, then skips past it.
     */
    public static AiCalcule getPontosMao(List<Carta> cards, boolean originalOrder){

        List<List<Carta>> sets=new ArrayList<List<Carta>>();
        AiSegmento retSeq;

        for (int index = 0; index < cards.size(); index++ ) {
            List<Carta> testeSequencia = new ArrayList<Carta>();

            // count starts at index+2, so every slice has at least three cards. With index 0,
            // slices 0..2, 0..3 and on are tested and the last valid one, the longest, is kept.
            for (int count = index+2; count < cards.size(); count++) {
                // subList is a view of cards, so the stored segments share cards and order with
                // it.
                List<Carta> sub = cards.subList(index, count + 1);
                if (originalOrder) {
                    retSeq = isValid(sub);
                } else {
                    retSeq = isValidUnordered(sub);
                }
                if( retSeq.isValid() ) {
                    testeSequencia = sub;
                }
            }
            if (testeSequencia.size()>=3){
                sets.add(testeSequencia);
                // Together with the loop increment, scanning resumes just after the segment; a
                // segment at 0..3 moves index to 3, then 4.
                index+=testeSequencia.size()-1;
            }

        }

        return getPontosMao(cards, originalOrder, sets);
    }

    /**
     * Scores a hand against given segments. Segments under three cards are skipped; the others are
     * recorded and their cards dropped from remaining.
     */
    public static AiCalcule getPontosMao(List<Carta> maos, boolean originalOrder, List<List<Carta>> sequencias){
        List<List<Carta>> pontos=new ArrayList<List<Carta>>();
        ArrayList<Carta> remaining= new ArrayList<Carta>(maos);
        AiSegmento runScore;
        int score = 0, naochecadas = 0;
        boolean temSequencia=false, mesmoNaipe=false, varrida=false,varridaSemCoringa=false;

        for (List<Carta> segment : sequencias) {
            if (segment.size()<3){
                continue;
            }
            if (originalOrder) {
                runScore = isValid(segment);
            } else {
                runScore = isValidUnordered(segment);
            }
            // temSequencia marks a first run; mesmoNaipe a second run or a run over six cards;
            // varridaSemCoringa a run without a joker or over six cards; varrida a run over three
            // cards.
            if (runScore.isRun()){
                if (temSequencia){
                    mesmoNaipe=true;
                }else{
                    temSequencia=true;
                }
                if (!runScore.isHascoringa()){
                    varridaSemCoringa=true;
                }

                if (segment.size()>3){
                    if (segment.size()>6){
                        varrida=true;
                        mesmoNaipe=true;
                        varridaSemCoringa=true;
                    }else{
                        varrida=true;
                    }
                }
            }
            remaining.removeAll(segment);
            pontos.add(segment);
        }

        // When all four flags hold, both figures count only cards outside the segments; leftover 5
        // and K give 5 + 10 = 15.
        if (varrida && temSequencia && mesmoNaipe && varridaSemCoringa){

            for (Carta leftover : remaining) {
                if (leftover == null){
                    continue;
                }
                score += cardPoints(leftover);
                naochecadas += cardPoints(leftover);
            }
        }else{
            // Otherwise score is the whole hand's points, and the partial figure drops each run's
            // points but only 1 per set. A hand worth 40 with a run worth 12 and one set gives 40
            // and 40 - 12 - 1 = 27.
            for (Carta card : maos){
                score+=  cardPoints(card);
                naochecadas+=  cardPoints(card);
            }
            for (List<Carta> set : pontos) {
                // Judged with isValid in the segment's stored order whatever originalOrder is.
                if (isValid(set).isRun()) {
                    for (Carta card : set) {
                        naochecadas -= cardPoints(card);
                    }
                }else{
                    naochecadas--;
                }
            }

        }

        return new AiCalcule(pontos,score,naochecadas);
    }

    /**
     * Points a card counts: null and jokers 0, ranks 10 to 12 count 10, others rank plus one. An
     * ace (valor 0, 13, 26 or 39) is 1, and valor 17, rank 4, is 5.
     */
    public static int cardPoints(Carta card){
        if (card == null || card.isC()){
            return 0;
        }else{
            switch (card.getValor()%13){
                case 10: //jack
                case 11: //queen
                case 12: //king
                    return 10;
                default:
                    return (card.getValor()%13)+1;
            }
        }
    }

    /**
     * A run: one suit, ranks following each other in the list's order, the ace below 2 or above K.
     * A set: one rank, no suit twice, at most four cards. A joker takes any place. A list of one or
     * two cards is valid while it can still grow into one of them.
     */
    public static AiSegmento isValid(List<Carta> mSequence) {

        // Feeds the hascoringa flag of every result returned below.
        boolean containJoker = false;

        for (Carta c : mSequence) {
            if (c.isC()) {
                containJoker = true;
            }
        }

        int first = 0;
        // first counts the leading jokers; each one moves the run's start one rank lower.
        while( first < mSequence.size() && mSequence.get(first).isC() ) {
            first++;
        }
        if( first == mSequence.size() ) {  // only jokers
            return new AiSegmento(true,containJoker,true);
        }
        int valor = mSequence.get(first).getValor();

        // The first real card fixes where the run starts (rank 0 = A ... 12 = K, 13 = the ace above K).
        for( int inicio : new int[]{ valor%13 - first, valor%13 == 0 ? 13 - first : -1 } ) {
            // Two starts are tried: the first real card's rank minus the leading jokers, and for
            // an ace also 13 minus them. The run must fit within ranks 0 to 13. For joker then
            // rank 2, the start is 1 and the joker stands for rank 1.
            boolean run = inicio >= 0 && inicio + mSequence.size() - 1 <= 13;
            for( int i = first; run && i < mSequence.size(); i++ ) {
                Carta c = mSequence.get(i);
                // Each real card must share the first real card's suit (valor/13) and sit at rank
                // inicio + i, and an ace may also sit at 13.
                run = c.isC() || ( c.getValor()/13 == valor/13
                        && ( c.getValor()%13 == inicio + i || ( c.getValor()%13 == 0 && inicio + i == 13 ) ) );
            }
            if( run ) {
                return new AiSegmento(true,containJoker,true);
            }
        }

        // Not a run, so it is tested as a set: every real card must match the first rank, and
        // naipes rejects a suit seen twice, such as two 7s of one suit.
        boolean[] naipes = new boolean[4];
        for (Carta c : mSequence) {
            if( c.isC() ) continue;
            if( c.getValor()%13 != valor%13 || naipes[c.getValor()/13] ) {
                return new AiSegmento(false,containJoker,false);
            }
            naipes[c.getValor()/13] = true;
        }
        // A list that passes counts as a set only with at most four cards, jokers included.
        return new AiSegmento(false,containJoker,mSequence.size() <= 4);

    }

    // does a series sequence look valid, Do not look at the order the cards are in in the sequence
    public static AiSegmento isValidUnordered(List<Carta> mSequence) {

        // Builds an order and lets isValid judge it: one real card grows by hasAdd at front or
        // back, then the joker is placed and growth goes on, and leftovers are appended.
        List<Carta> testeMao = new ArrayList<Carta>(mSequence);

        ArrayList<Carta> newSeq= new ArrayList<Carta>();
        Carta joker = null;
        // Only the first joker is set aside; any others stay in testeMao, which must still hold a
        // card after it.
        for( Carta c : new ArrayList<Carta>(testeMao) ) {
            if( c.isC() ) {
                joker = c;
                testeMao.remove(c);
                break;
            }
        }

        if (testeMao.get(0).isC()){  // more than one joker: check the sequence as given
            return isValid(mSequence);
        }
        newSeq.add(testeMao.remove(0));

        Carta c1 = hasAdd(newSeq, testeMao, true);
        Carta c2 = hasAdd(newSeq, testeMao, false);
        // Front additions win when both fit, and both candidates are recomputed because the
        // sequence changed.
        while( c1 != null || c2 != null ) {
            if( c1 != null ) {
                testeMao.remove(c1);
                newSeq.add(0, c1);
            } else {
                testeMao.remove(c2);
                newSeq.add(c2);
            }
            c1 = hasAdd(newSeq, testeMao, true);
            c2 = hasAdd(newSeq, testeMao, false);
        }
        // The joker is tried at the end first; if nothing then fits after it, it moves to the
        // front and cards are grown before it.
        if( joker != null ) {
            newSeq.add(joker);
            c2 = hasAdd(newSeq, testeMao, false);
            if( c2 == null ) {
                newSeq.remove(joker);
                newSeq.add(0, joker);
                c1 = hasAdd(newSeq, testeMao, true);
                while( c1 != null ) {
                    testeMao.remove(c1);
                    newSeq.add(0, c1);
                    c1 = hasAdd(newSeq, testeMao, true);
                }
                // Cards that never fit are appended, so isValid judges the full list rather than
                // ignoring them.
                newSeq.addAll(testeMao);
                return isValid(newSeq);
            }
            while( c2 != null ) {
                testeMao.remove(c2);
                newSeq.add(c2);
                c2 = hasAdd(newSeq, testeMao, false);
            }
        }
        newSeq.addAll(testeMao);
        return isValid(newSeq);
    }

    /**
     * Returns a card from nextChallenge that keeps mSequence valid at its front (before) or its
     * end, or null. Jokers are moved to the back of the copy, so a joker is returned only when no
     * real card fits.
     */
    public static Carta hasAdd(List<Carta> mSequence, List<Carta> nextChallenge, boolean before) {
        ArrayList<Carta> testeMao =new ArrayList<Carta>(nextChallenge);
        Carta nonMatching = null;

        for( Carta c : new ArrayList<Carta>(testeMao) ) {
            if( c.isC() ) {
                testeMao.remove(c);
                testeMao.add(c);
            }
        }
        for( Carta c : testeMao ) {
            ArrayList<Carta> testeMao2 =new ArrayList<Carta>(mSequence);
            if( before ) {
                testeMao2.add(0, c);
            } else {
                testeMao2.add(c);
            }
            if( isValid(testeMao2).isValid() ) {
                if( c.isC() ) {
                    nonMatching = c;
                } else {
                    return c;
                }
            }
        }
        // if you have a choice - prefer to keep the joker
        return nonMatching;
    }

    public static List<List<Carta>> orderCartasPorPontuacao(Jogo jogo, int jogador){
        return orderCartasPorPontuacao(jogo.getMao(jogador).getCartas());
    }

    /**
     * Returns true to skip the discard (also when the pile is empty) and false to take it. It
     * compares scores with and without the discard, then looks for an equal value in hand, then
     * asks bestDiscard.
     */
    public static boolean pesca(Jogo jogo, int jogador){
        if (jogo.getDescarte().getCartas().size() == 0){
            return true;
        }
        AiCalcule scoreOrig, scoreNew;
        List<List<Carta>> sets;
        // A copy, so the reordering and the added discard below leave the player's hand untouched.
        List<Carta> maoAi= new ArrayList<>(jogo.getMao(jogador).getCartas());

        sets = orderCartasPorPontuacao(maoAi);
        if (sets.size() > 1) {
            scoreOrig = getPontosMao(sets.remove(0),true,sets);
        } else {
            scoreOrig = getPontosMao(sets.remove(0),true);
        }

        maoAi.add(jogo.getDescarte().getLast());
        sets = orderCartasPorPontuacao(maoAi);
        if (sets.size() > 1) {
            scoreNew = getPontosMao(sets.remove(0),true,sets);
        } else {
            scoreNew = getPontosMao(sets.remove(0),true);
        }

        // The discard is taken (false) if it lowers the points, or raises them by no more than its
        // own value while lowering the partial score.
        if ((scoreNew.getPontos() < scoreOrig.getPontos()) || ((scoreNew.getPontos()-scoreOrig.getPontos() <= cardPoints(jogo.getDescarte().getLast())) && scoreNew.getPontosParciais() < scoreOrig.getPontosParciais())) {
            return false;
        }
        // A card matching the discard's valor already in hand means it is not taken.
        for (Carta checkMatch : jogo.getMao(jogador).getCartas()){
            if (checkMatch.getValor() == jogo.getDescarte().getLast().getValor())
                return true;
        }

           ArrayList<Carta> mao = new ArrayList<Carta>(jogo.getMao(jogador).getCartas());
           // maoAi now holds the discard and was already reordered above.
           List<List<Carta>> pont =   orderCartasPorPontuacao(maoAi);
           AiCalcule calc;
            boolean originalOrder;
            if (pont.size() > 1) {
                calc = getPontosMao(pont.remove(0),true,pont);
            } else {
                calc = getPontosMao(pont.remove(0),true);
            }
            originalOrder=(calc.getPontos() == calc.getPontosParciais());

            List<List<Carta>> seqCom=calc.getValidos();

            // Removing segment cards from mao, which lacks the discard, leaves the loose cards for
            // bestDiscard.
            for (List<Carta> m : seqCom){
                mao.removeAll(m);
            }
            // The discard is taken unless bestDiscard would throw it straight back. The penalty of
            // 3 biases it against doing so.
            if (bestDiscard(mao, jogo.getDescarte().getLast(), 3, originalOrder)!= jogo.getDescarte().getLast()){
                return false;
            }
        return  true;
    }

    /**
     * Picks the arrangement from OrderMao.getOrders with the lowest points, ties broken by lower
     * partial points, and stops early at one scoring 0. In each arrangement element 0 is the full
     * hand and the rest are segments. With no arrangements the result is a one-element list
     * holding cartas itself.
     */
    public static List<List<Carta>> orderCartasPorPontuacao(List<Carta> cartas){
        List<List<Carta>> maos = new ArrayList<List<Carta>>();
        List<List<List<Carta>>> ordens;
        ordens = OrderMao.getOrders(cartas);
        if (ordens.size()==0){
            maos.add(cartas);
            return maos;
        }
        int score = Integer.MAX_VALUE,score2=Integer.MAX_VALUE, i = 0;
            for( List<List<Carta>> c : ordens ) {
                ArrayList<List<Carta>> rem = new ArrayList<List<Carta>>(c);
                rem.remove(0);
                AiCalcule scoreOrig = getPontosMao(c.get(0), true, rem);
                if( scoreOrig.getPontos() == 0 ) {
                    i = ordens.indexOf(c);
                    break;
                }
                if( scoreOrig.getPontos() < score || (scoreOrig.getPontos() == score && scoreOrig.getPontosParciais() < score2) ) {
                    score = scoreOrig.getPontos();
                    score2 = scoreOrig.getPontosParciais();
                    i = ordens.indexOf(c);
                }
            }
            // Replaces the caller's list contents with the chosen hand order.
            cartas.clear();
        cartas.addAll(ordens.get(i).get(0));

        return ordens.get(i);
    }

    /**
     * Scores a player's hand after reordering it in place, following the same steps as getDescarte
     * and pesca.
     */
    public static AiCalcule getPontosMao( Jogo game, int whom){
        List<List<Carta>> validos = orderCartasPorPontuacao(game.getMao(whom).getCartas());
        if (validos.size() > 1) {
            return getPontosMao(validos.remove(0),true,validos);
        } else {
            return getPontosMao(validos.remove(0),true);
        }

    }
}
