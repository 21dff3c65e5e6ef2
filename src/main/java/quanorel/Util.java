/*
 * Static helpers that sort card lists in place, each with a comparator.
 */
package quanorel;

import java.util.Collections;
import java.util.List;

import rummy.Carta;

import unnamed.CartaValueComparator;
import unnamed.TrincaComparator;

public class Util {

	/**
	 * Sorts the cards by trinca.
	 *
	 * @param list cards to be sorted
	 */
	public static void orderByTrinca(final List<Carta> list) {
        Collections.sort(list, new TrincaComparator());
	}
	
	public static void orderCardByValue(final List<Carta> list){
        Collections.sort(list,new CartaValueComparator());
	}
	
	/**
	 * After sorting, if the first card's valor % 13 is 0 and the last's is 12, the first card
	 * moves to the end: a list sorted as 0, 11, 12 becomes 11, 12, 0. An empty list skips the
	 * check.
	 */
	public static void orderCardByValueVisual(final List<Carta> list){
		orderCardByValue(list);
		if( (list.size() > 0) && ( ((list.get(0).getValor() % 13) == 0) && 
				((list.get(list.size()-1).getValor() % 13) == 12)) ){
			list.add(list.remove(0));
		}
	}
	
}
