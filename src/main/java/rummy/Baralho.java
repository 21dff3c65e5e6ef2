/*
 * Holds the draw pile. povoa fills it with two 52-card decks plus four jokers and shuffles them,
 * and pesca deals cards from the front.
 */
package rummy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Baralho {
    public List<Carta> cartas=new ArrayList<Carta>();

    public Baralho(){
    }

    public void embaralha(){
        Collections.shuffle(cartas);
    }

    public List<Carta> getCartas(){
        return cartas;
    }

    /**
     * Removes and returns the first card, or null once the pile is empty.
     */
    public Carta pesca(){
        if (cartas.size()>0){
            return cartas.remove(0);
        }else{
            return null;
        }
    }

    public void povoa(){

        // i%52 gives values 0 to 51 twice, one copy per deck; value 52 is the joker, as Carta.isC
        // checks.
        for (int i = 0; i < 104; i++){
            cartas.add(new Carta(i%52, false, 0));
        }

        for (int i = 0; i < 4; i++){
            cartas.add(new Carta(52, false, 0));
        }

        Collections.shuffle(cartas);

    }

    public void setCartas(List<Carta> cartas) {
        this.cartas = new ArrayList<Carta>(cartas);
    }
}
