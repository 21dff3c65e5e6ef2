/*
 * Keeps the discard pile as a list whose last element is the top card. getLast peeks at it and
 * resgata takes it, and both return null on an empty pile.
 */
package rummy;

import java.util.ArrayList;
import java.util.List;

public class Descarte{
    public List<Carta> cartas=new ArrayList<Carta>();

    public void addCarta(Carta carta){
        cartas.add(carta);
    }

    public List<Carta> getCartas() {
        return cartas;
    }

    public Carta getLast(){
        if(cartas.size()<=0){
            return null;
        }
        return cartas.get(cartas.size()-1);
    }

    public Carta resgata(){
        if(cartas.size()<=0){
            return null;
        }
        // Clears the card's noDescarte flag before removing it from the pile.
        cartas.get(cartas.size()-1).setNoDescarte(false);
        return cartas.remove(cartas.size()-1);
    }

}
