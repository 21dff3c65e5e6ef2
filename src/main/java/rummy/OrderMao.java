/*
 * Lists the ways a hand can be split into card groups. getOrders first grows pairs into groups of
 * three or more cards that RummyAi.isValid accepts, using one shared placeholder card where a
 * joker could stand. It then chains up to four groups that share no non-joker card, lending the
 * hand's real jokers to groups that hold the placeholder and taking them back as it backtracks.
 * Each output combination starts with the whole hand, grouped cards first, followed by its groups
 * in the order chosen. isNotDuplicateOrder keeps repeats out of the group list, and mergeCards
 * builds each first entry.
 */
package rummy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderMao {

    /**
     * Returns false when new_order has the same size as some list in list and every card of it,
     * up to its last (by indexOf), is also in that list.
     */
    public static boolean isNotDuplicateOrder(List<Carta>new_order,List<List<Carta>>list){
       // Card order is ignored: a new [a,b,c] against an existing [c,a,b] is a duplicate, while
       // [a,b,d] is not, because the missing d breaks out with pass still true. Lists of other
       // sizes are never compared.
       for (List<Carta> orig_order:list){
           if (new_order.size()==orig_order.size()){
               boolean pass = true;
               for (Carta c:new_order){
                   if (orig_order.contains(c)){
                       // Reaching the last position means every earlier card was found in
                       // orig_order, since a missing card breaks out first.
                       if (new_order.indexOf(c)==new_order.size()-1){
                           pass= false;
                           break;
                       }
                   }
                   else break;
               }
               if (pass == false) return false;
           }
       }
        return true;
    }

    /**
     * The result keeps list's order and then appends each card of cards that contains does not
     * find yet; for list [x,y] and cards [y,z,x,w] it is [x,y,z,w].
     */
    public static List<Carta> mergeCards(List<Carta>cards,List<Carta>list){
        List<Carta>result = new ArrayList<>(list);
        for (Carta c:cards){
            if (!result.contains(c))result.add(c);
        }
        return result;
    }

    public static List<List<List<Carta>>> getOrders(List<Carta>cards){

        List<List<List<Carta>>>output = new ArrayList<>();
        // One placeholder object is used throughout, so contains, indexOf and remove on it find
        // the same mark in every group.
        Carta no_card = new Carta(52,false,0);
        List<List<Carta>>orders = new ArrayList<>();
        //------Fim das definicoes----
        //----Fase 1: Juntar as peças em sequencias, sets----
        List<Carta>new_cards = new ArrayList<>(cards);
        boolean hasjoker = false;
        // Jokers are removed only from new_cards, so phase 1 forms orders from non-joker cards and
        // only notes that a joker exists. A null entry is left out of new_cards and cards is not
        // changed.
        for (Carta c:cards){
            if (c==null){
                new_cards.remove(c);
                continue;
            }
            if (c.isC()){
                new_cards.remove(c);
                hasjoker=true;
            }
        }
        // Each unordered pair is tried in both orders; the second try is dropped by
        // isNotDuplicateOrder when it yields the same card set.
        for (Carta c:new_cards){
            for (Carta c2:new_cards){
                if (c!=c2){
                ArrayList<Carta>resultado = new ArrayList<>();
                resultado.add(c); // Adiciona a primeira carta
                resultado.add(c2); // Adiciona a segunda carta
                // A pair that isValid rejects can still start a group with the placeholder between
                // its two cards, but only when the hand has a joker; otherwise the pair is
                // skipped.
                if (!RummyAi.isValid(resultado).isValid()){
                    if (hasjoker==true){
                        resultado.add(1,no_card); //Adiciona a carta NULA (52) no lugar de um coringa
                    }
                    if (!RummyAi.isValid(resultado).isValid()) continue;
                }
                List<Carta>remainingCards = new ArrayList<>(new_cards); //Criar uma copia das cartas
                remainingCards.remove(c); // Remover na copia, pois ja utilizou c e c2.
                remainingCards.remove(c2);
                Carta result;
                // The group grows at the end with hasAdd(..., false), then at the front with
                // hasAdd(..., true); every added card leaves remainingCards so it cannot be added
                // twice.
                while((result = RummyAi.hasAdd(resultado,remainingCards,false))!=null){
                    resultado.add(result); //Adiciona o próprio resultado de hasAdd.
                    remainingCards.remove(result); //Remove a carta de remainingCards
                }
                    while((result = RummyAi.hasAdd(resultado,remainingCards,true))!=null){
                        resultado.add(0,result); //Adiciona o próprio resultado de hasAdd.
                        remainingCards.remove(result); //Remove a carta de remainingCards
                    }
                //---- Depois de adicionar as primeiras cartas, tenta completar com a carta NULA no lugar do coringa
                    if (hasjoker==true){
                        if (!resultado.contains(no_card)){
                        resultado.add(no_card);
                        boolean added_after_joker = false;
                        while((result = RummyAi.hasAdd(resultado,remainingCards,false))!=null){
                            added_after_joker=true;
                            resultado.add(result); //Adiciona o próprio resultado de hasAdd.
                            remainingCards.remove(result); //Remove a carta de remainingCards
                        }
                        if (added_after_joker==false){
                            resultado.remove(no_card);
                            resultado.add(resultado.size(),no_card);
                        }
                            while((result = RummyAi.hasAdd(resultado,remainingCards,true))!=null){
                                resultado.add(0,result); //Adiciona o próprio resultado de hasAdd.
                                remainingCards.remove(result); //Remove a carta de remainingCards
                            }
                        }
                    }
                // Only valid orders of at least 3 cards that are not duplicates by
                // isNotDuplicateOrder are kept: the placeholder above is added unchecked.
                if (resultado.size()>=3&&RummyAi.isValid(resultado).isValid()&&isNotDuplicateOrder(resultado,orders)){
                    orders.add(resultado); //adiciona em orders
                }
                }
            }
        }
        //---Para cada ordem com mais de 3 cartas, tenta a mesma ordem sem uma das cartas
        if (orders.size()!=0){
            // orders can grow inside this loop and the index test rereads its size, so shortened
            // groups added here are visited too; each has one card fewer, and only groups still
            // above three cards are split again.
            for (int i = 0;i<orders.size();i++){
                List<Carta>array_cards = orders.get(i);
                if (array_cards.size()>3){
                    for (Carta c1:new ArrayList<>(array_cards)){
                        List<Carta>orig_array_cards = new ArrayList<>(array_cards);
                        orig_array_cards.remove(c1);
                        if (RummyAi.isValid(orig_array_cards).isValid()&&orig_array_cards.size()>=3&&isNotDuplicateOrder(orig_array_cards,orders)){
                            boolean has_other_orders = false;
                            boolean array_cards_is_run = RummyAi.isValid(orig_array_cards).isRun();
                            for (List<Carta>a_orders:orders){
                                // A shortened copy is kept only when the removed card c1 also sits
                                // in a group of the other kind, run versus not run. The copy and
                                // that group can then be chosen together without both needing c1.
                                if (a_orders.contains(c1)&&RummyAi.isValid(a_orders).isRun()!=array_cards_is_run){
                                    has_other_orders=true;
                                    break ;
                                }
                            }
                            if (has_other_orders) orders.add(orig_array_cards);

                        }
                    }
                }
            }
        }
        // With no group, the output is a single combination holding only a copy of the hand, nulls
        // and jokers included.
        if (orders.size()==0){
            List<Carta>all_cards = new ArrayList<>(cards);
            List<List<Carta>>only_order = new ArrayList<>();
            only_order.add(all_cards);
            output.add(only_order);
            return output;
        }
        //----Fase 2: monta OUTPUT com combinações de até 4 ordens que não compartilham cartas
        HashMap<List<Carta>,List<List<Carta>>> conecta_com_map = new HashMap<>();
        //Liga cada ordem às ordens com que compartilha alguma carta que não é coringa
        for(List<Carta>orig_order:orders){
            // HashMap hashes a List by its contents, so a group must not change after it is used
            // as a key; only copies of groups are changed below.
            conecta_com_map.put(orig_order,new ArrayList<>());
            conecta_com_map.get(orig_order).add(new ArrayList<>());
            for (List<Carta>ch_orders:orders){
                if (orig_order==ch_orders) continue;
                for (Carta c:orig_order){
                    if (ch_orders.contains(c)&&!c.isC()){
                        // A linked group is added once per shared card, so it can appear several
                        // times in the list.
                        conecta_com_map.get(orig_order).add(ch_orders);
                    }
                }
            }
        }

        // Real jokers of the hand, in hand order; a group holding the placeholder takes the first
        // free one and gives it back when the search moves on.
        List<Carta>jokers = new ArrayList<>();
        for (Carta c:cards){
            if (c!=null&&c.isC()) jokers.add(c);
        }

        //Cada ordem com a carta NULA recebe um coringa, que volta para jokers ao fim da combinação
        Carta take_joker_out = null;
        for(List<Carta>personal_order:orders){
            List<Carta>personal_order_with_joker = new ArrayList<>(personal_order); //O personal order COM a carta Joker para ser jogada.

            if (personal_order_with_joker.contains(no_card)&&jokers.size()>0){
                take_joker_out = jokers.remove(0); //Pega o primeiro coringa
                // Inserting the joker at the placeholder's index and then removing the placeholder
                // puts the joker in its place: [5, placeholder, 7] becomes [5, joker, 7].
                personal_order_with_joker.add(personal_order_with_joker.indexOf(no_card),take_joker_out);
                personal_order_with_joker.remove(no_card);
            }
            else if (personal_order_with_joker.contains(no_card)==false){
                take_joker_out = null;
            }

            List<List<Carta>>usedOrders = new ArrayList<>();
            // A copy, so extending it while choosing further groups leaves the stored link list
            // intact.
            List<List<Carta>>map = new ArrayList<>(conecta_com_map.get(personal_order));
            usedOrders.add(personal_order);
            List<Carta>remainingCards = new ArrayList<>(personal_order_with_joker);
            boolean added0 = false;
            for(List<Carta>new_personal_order0:orders){
                // A group qualifies if it is not already chosen, not linked to a chosen group, and
                // either has no placeholder or can still get a joker. With one joker, two
                // placeholder groups therefore never end up together.
                if (!usedOrders.contains(new_personal_order0)&&!map.contains(new_personal_order0)
                        &&(!new_personal_order0.contains(no_card)||jokers.size()>0)){
                    List<Carta>personal_order_01 = new ArrayList<>(new_personal_order0);
                    Carta joker_01;
                    if (personal_order_01.contains(no_card)){
                        joker_01 = jokers.remove(0);
                        personal_order_01.add(personal_order_01.indexOf(no_card),joker_01);
                        personal_order_01.remove(no_card);
                    }
                    else{
                        joker_01 = null;
                    }
                    usedOrders.add(new_personal_order0);
                    map.addAll(conecta_com_map.get(new_personal_order0));
                    // remainingCards collects the chosen groups' cards, with jokers in place, in
                    // the order the groups were chosen.
                    remainingCards.addAll(personal_order_01);
                    boolean added1 = false;
                    for(List<Carta>new_personal_order1:orders){
                        if (!usedOrders.contains(new_personal_order1)&&!map.contains(new_personal_order1)
                                &&(!new_personal_order1.contains(no_card)||jokers.size()>0)){
                            List<Carta>personal_order_02 = new ArrayList<>(new_personal_order1);
                            Carta joker_02;
                            if (personal_order_02.contains(no_card)){
                                joker_02 = jokers.remove(0);
                                personal_order_02.add(personal_order_02.indexOf(no_card),joker_02);
                                personal_order_02.remove(no_card);
                            }
                            else{
                                joker_02 = null;
                            }
                            usedOrders.add(new_personal_order1);
                            map.addAll(conecta_com_map.get(new_personal_order1));
                            remainingCards.addAll(personal_order_02);
                            boolean added2 = false;
                            for(List<Carta>new_personal_orderN:orders){
                                if (!usedOrders.contains(new_personal_orderN)&&!map.contains(new_personal_orderN)
                                        &&(!new_personal_orderN.contains(no_card)||jokers.size()>0)){
                                    List<Carta>personal_order_03 = new ArrayList<>(new_personal_orderN);
                                    Carta joker_03;
                                    if (personal_order_03.contains(no_card)){
                                        joker_03 = jokers.remove(0);
                                        personal_order_03.add(personal_order_03.indexOf(no_card),joker_03);
                                        personal_order_03.remove(no_card);
                                    }
                                    else{
                                        joker_03 = null;
                                    }
                                    // The fourth level ends the search: each fitting fourth group
                                    // gives its own four-group combination, and a fifth group is
                                    // never tried.
                                    remainingCards.addAll(personal_order_03);

                                    //Saida com 4 ordens
                                    List<List<Carta>>combination = new ArrayList<>();
                                    // mergeCards puts the grouped cards first and then the rest of
                                    // the hand in its original order.
                                    combination.add(mergeCards(cards,remainingCards));
                                    combination.add(personal_order_with_joker);
                                    combination.add(personal_order_01);
                                    combination.add(personal_order_02);
                                    combination.add(personal_order_03);
                                    output.add(combination);

                                    if (joker_03!=null){
                                        jokers.add(joker_03);
                                    }
                                    map.remove(new_personal_orderN);
                                    usedOrders.remove(new_personal_orderN);
                                    remainingCards.removeAll(personal_order_03);
                                    added2 = true;
                                }
                            }
                            // A shorter combination is emitted only when no further group fits. If
                            // orders held just three disjoint groups A, B and C without
                            // placeholders, the output would be all six orderings, [A,B,C],
                            // [A,C,B] and so on.
                            if (!added2){
                                //Saida com 3 ordens
                                List<List<Carta>>combination = new ArrayList<>();
                                combination.add(mergeCards(cards,remainingCards));
                                combination.add(personal_order_with_joker);
                                combination.add(personal_order_01);
                                combination.add(personal_order_02);
                                output.add(combination);
                            }
                            usedOrders.remove(new_personal_order1);
                            // map.remove drops one equal entry per link, undoing the earlier
                            // addAll, so map again holds only the links of the groups still
                            // chosen.
                            for (List<Carta>link:conecta_com_map.get(new_personal_order1)) map.remove(link);
                            // Removing these cards and returning the joker undo this level, so the
                            // next candidate starts from the same state.
                            remainingCards.removeAll(personal_order_02);
                            if (joker_02!=null){
                                jokers.add(joker_02);
                            }
                            added1 = true;
                        }
                    }
                    if (!added1){
                        //Saida com 2 ordens
                        List<List<Carta>>combination = new ArrayList<>();
                        combination.add(mergeCards(cards,remainingCards));
                        combination.add(personal_order_with_joker);
                        combination.add(personal_order_01);
                        output.add(combination);
                    }
                    usedOrders.remove(new_personal_order0);
                    for (List<Carta>link:conecta_com_map.get(new_personal_order0)) map.remove(link);
                    remainingCards.removeAll(personal_order_01);
                    if(joker_01!=null){
                        jokers.add(joker_01);
                    }
                    added0 = true;
                }
            }
            if (!added0){
                //Saida com 1 ordem
                List<List<Carta>>combination = new ArrayList<>();
                combination.add(mergeCards(cards,remainingCards));
                combination.add(personal_order_with_joker);
                output.add(combination);
            }
            usedOrders.remove(personal_order);
            map.remove(personal_order);
            remainingCards.removeAll(personal_order_with_joker);
            // Every joker taken is returned before the next starting group, so each starting group
            // sees the full joker list.
            if (take_joker_out!=null){
                jokers.add(take_joker_out);
            }
        }

        // Every group appears at least once as the first group of some combination.
        return output;
    }


}
