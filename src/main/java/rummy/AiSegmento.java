/*
 * Carries the verdict on a card list: whether it reads as a run, whether it holds a joker, and
 * whether it is valid.
 */
package rummy;

public class AiSegmento {
    public boolean run;
    public boolean hascoringa;

    public boolean isHascoringa() {
        return hascoringa;
    }

    public boolean isRun() {
        return run;
    }

    public AiSegmento(boolean run, boolean hascoringa, boolean valid) {
        this.run = run;
        this.hascoringa = hascoringa;
        this.valid = valid;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean valid;
}
