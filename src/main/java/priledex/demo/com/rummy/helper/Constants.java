package priledex.demo.com.rummy.helper;

import java.util.ArrayList;

import priledex.demo.com.rummy.pojo.Result;

/**
 * Values shared between the screens: the opponents picked from the API, the player's own name and picture, the
 * stake of the next match and the bonus timer's remainder.
 */
public class Constants {

    /**
     * The screens check this before loading a banner; true hides the banner.
     */
    public static boolean isAdDisabled = false;
    public static int adcounts = 0;

    /**
     * ApiUtils.getProfileImage indexes this list and returns null past its end.
     */
    public static ArrayList<Result> celebplayer = new ArrayList<>();
    public static boolean onLoad = false;
    public static int totalpages = 1;

    public static String player1fname, player1lname, player1img;
    public static String player2fname, player2lname, player2img;
    public static String player3fname, player3lname, player3img;
    public static int player1coins, player2coins, player3coins;

    public static String playerimgpath;
    /**
     * Defaults used until the player's own name and picture are set.
     */
    public static String selfname = "Guest";
    public static String selfimg = "default";

    /**
     * The player's stake for the next match, chosen on PlaySubActivity and settled when the round ends.
     */
    public static long stake = 100;

    /**
     * Milliseconds left on the two-hour bonus timer that TimerService counts down.
     */
    public static long timertime = 7200000L;
}
