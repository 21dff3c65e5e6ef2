/*
 * Tests the single-player path from the menu to the card table against HTTP servers on 127.0.0.1.
 * PlayersActivity reaches these servers through the tmdb.host system property, which each test
 * sets first. Static fields in Constants carry the stake, the load state and the chosen people
 * between screens, so every test resets them. The long test builds each screen from the intent the
 * previous one started. The others check three cases: a stake the coins cannot cover is refused,
 * an error answer from the server is handled, and a page with fewer than three people makes the
 * player wait.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import priledex.demo.com.rummy.helper.Constants;
import priledex.demo.com.rummy.helper.SharedPrefHelper;
import tmdb.TmdbStandIn;

/**
 * jogar -> PlaySubActivity -> PlayersActivity (The Movie Database's stand-in on 127.0.0.1) -> RummyIndiano.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayFlowTest {

    @Before
    public void reset() {
        // Constants values outlive a test, so without this reset a stake of 200 or a finished load
        // would carry into the next test.
        Constants.stake = 100;
        Constants.onLoad = false;
        Constants.celebplayer.clear();
    }

    /** Idles the main looper until the condition holds: Retrofit answers on OkHttp's threads and posts to it. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about ten seconds, after which the caller's own asserts
        // report the failure.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent next(android.app.Activity activity, Class<?> expected) {
        // Fails unless the activity started exactly the expected screen, and returns that intent
        // so the test can build the screen.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void jogarReachesTheTableWithTheServersPeopleAndTheStake() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        HttpServer server = TmdbStandIn.start(0);
        System.setProperty("tmdb.host", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            MainActivity main = MainActivityTest.start();
            main.jogar.performClick();
            PlaySubActivity sub = Robolectric.buildActivity(PlaySubActivity.class, next(main, PlaySubActivity.class)).setup().get();
            assertEquals(String.valueOf(new SharedPrefHelper(sub).getLongValue("coins")), sub.txtcoins.getText().toString());
            // Starting at 100 with steps of 100, the clicks give 200, then 300, then 200 again.
            sub.imgplus.performClick();
            sub.imgplus.performClick();
            sub.imgminus.performClick();
            assertEquals("200", sub.lblpcoins.getText().toString());
            sub.imgnext.performClick();
            assertEquals(200, Constants.stake);

            PlayersActivity players = Robolectric.buildActivity(PlayersActivity.class, next(sub, PlayersActivity.class)).setup().get();
            // Constants.onLoad turns true once the people are loaded, which is the signal to go
            // on.
            await(() -> Constants.onLoad);
            assertFalse(players.progressDialog.isShowing());
            players.imgbtnplay.performClick();
            next(players, RummyIndiano.class);
            // The three opponents are the first three people of the page PlayersActivity loaded,
            // with TmdbStandIn.PER_PAGE people per page.
            int first = (players.pageNo - 1) * TmdbStandIn.PER_PAGE;
            assertEquals(TmdbStandIn.name(first), Constants.player1fname);
            assertEquals(TmdbStandIn.name(first + 1), Constants.player2fname);
            assertEquals(TmdbStandIn.name(first + 2), Constants.player3fname);
            // The stake chosen two screens earlier is still held in Constants.stake.
            assertEquals(200, Constants.stake);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aStakeAboveTheCoinsIsRefused() {
        // With 150 coins, plus would give 200, so it is refused with a toast and the label stays
        // at 100.
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setLongValue("coins", 150);
        PlaySubActivity sub = Robolectric.buildActivity(PlaySubActivity.class).setup().get();
        sub.imgplus.performClick();
        assertEquals("Not enough coins for a stake of 200", ShadowToast.getTextOfLatestToast());
        assertEquals("100", sub.lblpcoins.getText().toString());

        // With 50 coins even the opening 100 is refused, so imgnext opens nothing.
        new SharedPrefHelper(RuntimeEnvironment.getApplication()).setLongValue("coins", 50);
        sub = Robolectric.buildActivity(PlaySubActivity.class).setup().get();
        sub.imgnext.performClick();
        assertEquals("Not enough coins for a stake of 100", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sub).getNextStartedActivity());
    }

    @Test
    public void anErrorAnswerDismissesTheDialogAndTellsThePlayer() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 422 answer must still close the dialog and show the player a toast, and onLoad must
        // stay false.
        server.enqueue(new MockResponse().setResponseCode(422).setBody("{\"success\":false}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tmdb.host", "http://127.0.0.1:" + server.getPort());
        try {
            PlayersActivity players = Robolectric.buildActivity(PlayersActivity.class).setup().get();
            await(() -> !players.progressDialog.isShowing());
            assertFalse(players.progressDialog.isShowing());
            assertEquals("Could not load the players, please try again", ShadowToast.getTextOfLatestToast());
            assertFalse(Constants.onLoad);
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void fewerThanThreePeopleMakeThePlayerWait() throws Exception {
        MockWebServer server = new MockWebServer();
        // The only page holds just two people, so loading ends but play answers with a wait toast
        // instead of opening the table.
        server.enqueue(new MockResponse().setBody("{\"page\":1,\"total_pages\":1,\"results\":"
                + "[{\"name\":\"Ana\",\"profile_path\":\"/a.jpg\"},{\"name\":\"Bia\",\"profile_path\":\"/b.jpg\"}]}"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tmdb.host", "http://127.0.0.1:" + server.getPort());
        try {
            PlayersActivity players = Robolectric.buildActivity(PlayersActivity.class).setup().get();
            await(() -> Constants.onLoad);
            players.imgbtnplay.performClick();
            assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(players).getNextStartedActivity());
        } finally {
            server.shutdown();
        }
    }
}
