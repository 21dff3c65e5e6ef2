/*
 * A hand of cards flagged as AI or human; AI hands re-sort by value whenever a card is added.
 */
package rummy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanorel.Util;

import unnamed.CartaXComparator;

public class Mao implements Serializable {
	public static final long serialVersionUID = 133456L;
	
	public Boolean ai;
	public List<Carta> cartas = new ArrayList<Carta>();

	public Mao(boolean ai) {
		this.ai = ai;
	}

	public void addCarta(Carta carta) {
		cartas.add(carta);
		if (isAi())
			Util.orderCardByValue(cartas);
	}

	public List<Carta> getCartas() {
		return this.cartas;
	}

	public boolean isAi() {
		return ai;
	}

	public void orderByX() {
		// Sorts by the comparator built around this hand.
		Collections.sort(cartas, new CartaXComparator(this));
	}
}
