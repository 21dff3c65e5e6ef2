/*
 * Lays out every card of a Jogo on screen by writing x, y, angle and visibility into each card.
 * Hand 0 is fanned along the bottom, hand 1 on the left, hand 2 at the top and hand 3 on the
 * right. The deck is stacked diagonally and the discard pile is scattered near the centre.
 * setDimens must supply the screen and card sizes before refresh is called. Each refresh also
 * rebuilds the combined card list that reset hands back to Jogo, and it runs runBate once the
 * round has ended.
 */
package rummy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import quavoto.RummyView;

public class JogoDimens {

	public List<Carta> cartas = new ArrayList<Carta>();

	public int cartaH, cartaW, height, width;
	public Jogo jogo;
	/**
	 * Must be set true from outside before refresh will run runBate; reset clears it.
	 */
	public boolean ajeitoubate = false;
	public Runnable runBate;
	public boolean bateExecutado = false;
	/**
	 * Per-hand anchor point, x then y, recomputed by every refresh.
	 */
	public int[][] imp = new int[4][2];

	public JogoDimens(Jogo jogo) {
		this.jogo = jogo;
	}

	public List<Carta> getCartas() {
		return cartas;
	}

	public Jogo getJogo() {
		return jogo;
	}

	/**
	 * Each loop walks a copy of a list while taking positions by indexOf on the live list. obIndex
	 * centres the fan, so the middle card sits at angle zero relative to its side.
	 */
	public void refresh(final boolean animacoes) {
		try {
			float angle1, angle0;

			// Abertura do leque da mao 0 cresce com o numero de cartas
			int maxAngle;
			// For example, 5 cards give a 10 degree spread, and 9 or more cards are capped at 15.
			if (jogo.getMao(0).getCartas().size() > 8) {
				maxAngle = 15;
			} else {
				maxAngle = jogo.getMao(0).getCartas().size() * 2;
			}

			float obIndex;

			float raio0, raio1;
			// width / 3 and width / 50 are integer divisions done before conversion to float.
			float meioW = width / 3;
			float meioH = width / 50;

			raio0 = width * 3;
			raio1 = width * 3;
			float r2 = width / 2;
			float r0 = cartaH * 2 / 3;

			float l1 = width * 3 + height - r0;
			int ajuste = (cartaH - cartaW) / 2;
			int l2 = (int) (-raio1 - r0) + ajuste;
			int s1 = width + width * 3 - cartaH / 3 + ajuste;
			int cosmax = width * 3;
			int cos0 = width / 2 - cartaW / 2;
			float paddingTop = height / 2 - cartaH / 2;

			this.imp[0][0] = (int) meioH;
			this.imp[0][1] = height - cartaH - (int) meioH;

			// Mao 0: leque na parte de baixo da tela
			for (Carta c : new ArrayList<Carta>(jogo.getMao(0).getCartas())) {

				// For 13 cards, obIndex runs from -6 to 6; with maxAngle 15 the outer cards sit at
				// about -6.9 and +6.9 degrees.
				obIndex = jogo.getMao(0).getCartas().indexOf(c)
						- (jogo.getMao(0).getCartas().size() - 1) / 2.0f;
				angle0 = (float) maxAngle / jogo.getMao(0).getCartas().size()
						* obIndex;

				int x0 = (int) (r2 + Math.sin(Math.toRadians(angle0)) * raio0
						- cartaW / 2);
				// The fan circle has radius 3 * width. At angle 0 this gives y = height - r0 -
				// cartaH / 2; for cartaH 150 that is height - 175.
				int y0 = (int) (l1 - raio0 * Math.cos(Math.toRadians(angle0))
						- cartaH / 2);

				c.setX(x0);
				c.setY(y0);

				c.setAngle(angle0);
				c.setMostra(true);// No caso, as do jogador aparecem. Apenas as
									// da maquina que obedecem jogo.getBateu();
			}

			this.imp[1][0] = (int) meioH;
			this.imp[1][1] = (int) meioW + (int) meioH * 2;
			// Mao 1: leque no lado esquerdo
			for (Carta c : new ArrayList<Carta>(jogo.getMao(1).getCartas())) {

				obIndex = jogo.getMao(1).getCartas().indexOf(c)
						- (jogo.getMao(1).getCartas().size() - 1) / 2.0f;
				// Spreads about 10 degrees in total around 90, so the side hands fan much tighter
				// than hand 0.
				angle1 = 10.0f / jogo.getMao(1).getCartas().size() * obIndex
						+ 90;

				int x1 = (int) (l2 + Math.sin(Math.toRadians(angle1)) * raio1);
				int y1 = (int) (paddingTop - raio1
						* Math.cos(Math.toRadians(angle1)));

				c.setX(x1);
				c.setY(y1);

				c.setAngle(angle1);
				c.setMostra(jogo.getBateu());// No caso, as do jogador aparecem.
												// Apenas as da maquina que
												// obedecem jogo.getBateu();
			}

			this.imp[2][0] = (int) (width - meioH);
			this.imp[2][1] = cartaH + (int) meioH * 2;
			// Mao 2: leque na parte de cima
			for (Carta c : new ArrayList<Carta>(jogo.getMao(2).getCartas())) {

				obIndex = jogo.getMao(2).getCartas().indexOf(c)
						- (jogo.getMao(2).getCartas().size() - 1) / 2.0f;
				angle1 = (float) 10 / jogo.getMao(2).getCartas().size()
						* obIndex - 180;

				int x1 = (int) (cos0 + Math.sin(Math.toRadians(angle1)) * cosmax);
				int y1 = (int) (-cosmax - r0 - cosmax
						* Math.cos(Math.toRadians(angle1)));

				c.setX(x1);
				c.setY(y1);

				c.setAngle(angle1);
				c.setMostra(jogo.getBateu());// No caso, as do jogador
												// aparecem.
												// Apenas as da maquina que
												// obedecem jogo.getBateu();

			}

			this.imp[3][0] = (int) (width - meioH);
			this.imp[3][1] = (int) (height - meioH * 2 - meioW - cartaH);
			// Mao 3: leque no lado direito
			for (Carta c : new ArrayList<Carta>(jogo.getMao(3).getCartas())) {

				obIndex = jogo.getMao(3).getCartas().indexOf(c)
						- (jogo.getMao(3).getCartas().size() - 1) / 2.0f;
				angle1 = 10.0f / jogo.getMao(3).getCartas().size() * obIndex
						- 90.0f;

				int x1 = (int) (s1 + Math.sin(Math.toRadians(angle1)) * raio1);
				int y1 = (int) (paddingTop - raio1
						* Math.cos(Math.toRadians(angle1)));

				c.setX(x1);
				c.setY(y1);

				c.setAngle(angle1);
				c.setMostra(jogo.getBateu());// No caso, as do jogador
												// aparecem.
												// Apenas as da maquina que
												// obedecem jogo.getBateu();
			}

			for (Carta c : new ArrayList<Carta>(jogo.getBaralho().getCartas())) {
				float x1 = jogo.getBaralho().getCartas().indexOf(c);
				// Each deeper deck card shifts by width/1500 in x and width/1000 in y; at width
				// 1500, index 30 moves 30 right and 45 down.
				c.setX((int) (r2 + (float) (width) / 1500 * x1));
				c.setY((int) (paddingTop + (float) width / 1000 * x1));
				c.setAngle(90);
				c.setMostra(false);
			}

			for (Carta c : new ArrayList<Carta>(jogo.getDescarte()
					.getCartas())) {
				c.getNoDescarte();

				// The jitter comes from nextInt(width / 50), which throws when width is under 50.
				// The catch below then swallows that error and skips the rest of the refresh.
				Random r = new Random();
				c.setX(width / 2 - cartaW * 3 / 2 + r.nextInt(width / 50));
				c.setY(height / 2 - cartaH / 2 + r.nextInt(width / 50));
				c.setAngle(0);
				c.setNoDescarte(true);
				c.setMostra(true);

			}
			// Collected in deck, hand and discard order; this list is what reset later passes to
			// Jogo.reset.
			this.cartas = new ArrayList<Carta>();

			for (Carta carta : new ArrayList<Carta>(jogo.getBaralho()
					.getCartas()))
				this.cartas.add(carta);
			for (int i = 0; i < RummyView.players.length; i++)
				for (Carta carta : new ArrayList<Carta>(jogo
						.getMao(i).getCartas()))
					this.cartas.add(carta);

			for (Carta carta : new ArrayList<Carta>(jogo.getDescarte()
					.getCartas()))
				this.cartas.add(carta);

			// bateExecutado makes runBate fire only once per round, and reset clears it.
			if (jogo.bateu && !bateExecutado) {
				if (ajeitoubate) {
					this.runBate.run();
					bateExecutado = true;

				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Passes the cards gathered by the last refresh, so with no prior refresh Jogo.reset receives
	 * an empty list.
	 */
	public void reset() {
		this.ajeitoubate = false;
		bateExecutado = false;
		jogo.reset(cartas);
	}

	public void setDimens(int width, int height, int cartaWidth, int cartaHeight) {
		this.width = width;
		this.height = height;
		this.cartaH = cartaHeight;
		this.cartaW = cartaWidth;
	}

}
