package priledex.demo.com.rummy;

/**
 * The online mural. Like online play, it needs the game's server, which is not part of this build: the same screen
 * says so and closes.
 */
public class Mural extends Escolhe_Online {
}
