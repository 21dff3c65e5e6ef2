/*
 * A card with its value, screen position, angle, face-up flag, colour and state flags. Values 0 to
 * 51 encode the suit as valor/13 and the rank as valor%13, and 52 is the joker.
 */
package rummy;

import java.io.Serializable;

public class Carta implements Serializable{
    public int x,y, valor;
    public float angle;
    public boolean mostra, jokerTest=false, noDescarte=false;
    /**
     * Stays -1 until setColor is called.
     */
    public int color =-1;
    public boolean moving =false;
    /**
     * Keeps serialized cards readable as long as this value is unchanged.
     */
    public static final long serialVersionUID = 57346476L;

    public Carta(int i){
        this(i, false, 0);
    }

    /**
     * x and y start at 0 and the flags start false.
     */
    public Carta(int val, boolean m, int ang){
        angle = ang;
        mostra = m;
        valor = val;
    }

    public float getAngle() {
        return angle;
    }

    public int getColor() {
        return color;
    }

    public boolean getNoDescarte(){
        return  noDescarte;
    }

    public int getValor(){
        return valor;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isC(){
        return (valor == 52);
    }

    /**
     * Reports the flag set through setCTeste, which is independent of whether valor is 52.
     */
    public boolean isCTeste() {
        return jokerTest;
    }

    public boolean isMostra() {
        return mostra;
    }

    public boolean isMoving() {
        return moving;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }

    public void setCTeste(boolean jokerTest) {
        this.jokerTest = jokerTest;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMostra(boolean mostra) {
        this.mostra = mostra;
    }

    public void setMoving(boolean moving) {
        this.moving = moving;
    }

    /**
     * Sets noDescarte; Descarte.resgata clears it when the card is taken back off the discard
     * pile.
     */
    public void setNoDescarte(boolean emJogo) {
        this.noDescarte = emJogo;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }
}
