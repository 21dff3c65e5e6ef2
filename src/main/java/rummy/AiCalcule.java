/*
 * Holds the result of scoring a hand: the segments accepted as runs or sets, the total points and
 * the partial points, as built by RummyAi.getPontosMao.
 */
package rummy;

import java.util.List;

public class AiCalcule {
    public List<List<Carta>> validos;
    /**
     * duplas is never assigned, so getDuplas returns 0.
     */
    public int pontos, pontosParciais, duplas;

    public AiCalcule(List<List<Carta>> validos, int pontos, int pontosParciais) {
        this.pontos = pontos;
        this.pontosParciais = pontosParciais;
        this.validos = validos;
    }

    public int getDuplas() {
        return duplas;
    }

    public int getPontos() {
        return pontos;
    }

    public int getPontosParciais() {
        return pontosParciais;
    }

    public List<List<Carta>> getValidos() {
        return validos;
    }
}
