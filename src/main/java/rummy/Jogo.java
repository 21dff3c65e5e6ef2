/*
 * Holds the state of one rummy round for a fixed set of hands, along with the draw deck, the
 * discard pile and whose turn it is. The constructor and both reset methods deal the same way: 13
 * cards to each hand, the AI ordering applied to each hand, and one card turned onto the discard
 * pile. play() advances AI turns one half-step per call. podePescar and podeDescartar gate the
 * moves of hand 0. The flag bateu ends the round and is read by the layout code to reveal the AI
 * cards.
 */
package rummy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import quavoto.RummyView;

public class Jogo {
	public boolean aberta = false;
	/**
	 * Set when an AI hand scores zero after discarding, when an AI wants to draw from an empty
	 * deck, or when the deck is empty as the turn wraps back to hand 0; both resets clear it.
	 */
	public boolean bateu = false;

	public boolean isRunning = true;
	public List<Mao> maos = new ArrayList<Mao>();
	public Descarte descarte;

	public Baralho baralho;

	public int[] pontos = new int[RummyView.players.length];
	public int pote = 400;
	public boolean refresh = false;
	/**
	 * Index into maos of the hand to move; next() wraps it modulo the number of hands.
	 */
	public int vez = 0;
	public boolean[] ais;

	/**
	 * Each entry of ais creates one hand, and true marks it as AI-played. The deck is filled and
	 * dealt from in hand order.
	 */
	public Jogo(boolean[] ais) {
		this.ais = ais;

		for (boolean b : ais) {
			maos.add(new Mao(b));
		}

		descarte = new Descarte();
		baralho = new Baralho();
		baralho.povoa();

		// The starting turn is drawn from 0 to 3.
		vez = new Random().nextInt(4);

		for (int i = 0; i < maos.size(); i++) {
			for (int j = 0; j < 13; j++) {
				maos.get(i).addCarta(baralho.pesca());

			}
			RummyAi.orderCartasPorPontuacao(getMao(i).getCartas());
		}
		// After dealing, the first remaining deck card becomes the only card in the discard pile.
		descarte.addCarta(baralho.getCartas().remove(0));

	}

	public boolean getAberta() {
		return aberta;
	}

	public Baralho getBaralho() {
		return baralho;
	}

	public boolean getBateu() {
		return bateu;
	}

	public Descarte getDescarte() {
		return descarte;
	}

	public Mao getMao(int seq) {
		return this.maos.get(seq);
	}

	public List<Mao> getMaos() {
		return this.maos;
	}

	/**
	 * Builds a score per hand, indexed like maos. An AI hand is first split into groups by
	 * orderCartasPorPontuacao, and a human hand is scored from its plain card list.
	 */
	public int[] getPontos() {
		int[] pontosMaos = new int[RummyView.players.length];

		for (Mao mao : maos) {
			if (mao.isAi()) {
				// Cria mao dividida da que a ordenacao dela origina
				List<List<Carta>> combinacao = RummyAi
						.orderCartasPorPontuacao(mao.getCartas());

				// With more than one group, the first group is removed and scored together with
				// the remaining groups; a single group falls back to scoring the whole hand.
				if (combinacao.size() > 1) {
					pontosMaos[maos.indexOf(mao)] = RummyAi.getPontosMao(
							combinacao.remove(0), true, combinacao).getPontos();
				} else {
					pontosMaos[maos.indexOf(mao)] = RummyAi.getPontosMao(
							mao.getCartas(), true).getPontos();
				}
			} else {
				pontosMaos[maos.indexOf(mao)] = RummyAi.getPontosMao(
						mao.getCartas(), false).getPontos();
			}
		}
		return pontosMaos;
	}

	public int getVez() {
		return this.vez;
	}

	public boolean isRefresh() {
		return refresh;
	}

	/**
	 * With 4 hands, vez 3 becomes 0.
	 */
	public void next() {
		this.vez = (this.vez + 1) % this.maos.size();
	}

	/**
	 * Performs half an AI turn per call. An AI holding 13 cards draws, and an AI holding any other
	 * count discards. When vez points at a non-AI hand, the call does nothing.
	 */
	public void play() {

		if (maos.get(vez).isAi() && maos.get(vez).getCartas().size() == 13) { // Se
																				// a
																				// vez
																				// for
																				// da
																				// ia...
			if (RummyAi.pesca(this, vez)) { // Se a ia desejar, pescara do
											// baralho, se nao do descarte.
				if (baralho.getCartas().size() > 0) {
					maos.get(vez).addCarta(baralho.getCartas().remove(0));
					RummyAi.orderCartasPorPontuacao(getMao(vez).getCartas());
				} else {
					bateu = true;
				}
			} else {
				maos.get(vez).addCarta(descarte.resgata());
				RummyAi.orderCartasPorPontuacao(getMao(vez).getCartas()); // Given
																			// that
																			// o
																			// descarte
																			// doesn't
																			// keep
																			// a
																			// order
				// it's necessary to order the ai's hand here.
			}
		} else if (maos.get(vez).isAi()) { // Se a vez for da IA...

			// Reached only when the AI hand holds a count other than 13, normally 14 right after
			// drawing.
			Carta cartaDescartada = RummyAi.getDescarte(this, vez);

			descarte.addCarta(cartaDescartada);
			maos.get(vez).getCartas().remove(cartaDescartada);
			RummyAi.orderCartasPorPontuacao(getMao(vez).getCartas());

			// Verifica se bateu
			if (RummyAi.getPontosMao(this, vez).getPontos() == 0) {
				bateu = true;
			}

			// Avança vez
			if (maos.get(vez).isAi() && !bateu) {
				next();
				// An exhausted deck ends the round only once the turn has come back round to hand
				// 0.
				if (baralho.getCartas().size() == 0 && vez == 0) {
					bateu = true;
				}
			}
		}
	}

	/**
	 * 14 cards means hand 0 has drawn but not yet discarded.
	 */
	public boolean podeDescartar() {
		return maos.get(0).getCartas().size() == 14 && !bateu;
	}

	public boolean podePescar() {
		return vez == 0 && maos.get(0).getCartas().size() == 13 && !bateu;
	}

	/**
	 * Reuses the given card objects: their discard flag and colour are cleared, and they are
	 * shuffled into a new deck before dealing.
	 */
	public void reset(List<Carta> cartas) {
		for (Carta carta : cartas) {
			carta.setNoDescarte(false);
			carta.setColor(-1);
		}
		maos = new ArrayList<Mao>();

		for (int i = 0; i < ais.length; i++) {
			maos.add(new Mao(ais[i]));
		}

		descarte = new Descarte();

		baralho = new Baralho();
		baralho.setCartas(cartas);
		baralho.embaralha();

		for (int i = 0; i < this.maos.size(); i++) {
			for (int j = 0; j < 13; j++) {
				this.maos.get(i).addCarta(this.baralho.pesca());

			}
			RummyAi.orderCartasPorPontuacao(getMao(i).getCartas());
		}

		descarte.addCarta(this.baralho.getCartas().remove(0));
		bateu = false;
	}

	public void setRefresh(boolean refresh) {
		this.refresh = refresh;
	}

	/**
	 * Like the overload above, but with a fresh full deck.
	 */
	public void reset() {
		maos = new ArrayList<Mao>();

		for (int i = 0; i < ais.length; i++) {
			maos.add(new Mao(ais[i]));
		}

		descarte = new Descarte();

		baralho = new Baralho();
		baralho.povoa();
		for (int i = 0; i < this.maos.size(); i++) {
			for (int j = 0; j < 13; j++) {
				this.maos.get(i).addCarta(this.baralho.pesca());

			}
			RummyAi.orderCartasPorPontuacao(getMao(i).getCartas());
		}

		descarte.addCarta(this.baralho.getCartas().remove(0));

		bateu = false;
	}
}
