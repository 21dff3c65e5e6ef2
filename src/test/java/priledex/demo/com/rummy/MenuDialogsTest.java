/*
 * Robolectric tests for the menu's secondary dialogs and screens, each starting from a newly
 * launched MainActivity. A test clicks a menu view through click(), then reads back either the
 * last dialog shown or the intent the activity started. It asserts on the texts, visibility or
 * target found there. Covered are the tutorial's step navigation, the how-to and ranking dialogs,
 * the rating prompt, and the share and store links. Also covered are the exit dialog, the online
 * gate with its version check, and the table setting as ImageLoader reads it.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import quanorel.ImageLoader;
import quanorel.Usera;

/**
 * The main menu's dialogs, links and screens, clicked on MainActivity as it starts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuDialogsTest {

    /**
     * Store URI for this package; the rate button, the update prompt and the exit dialog's links
     * are all expected to open it.
     */
    static final String STORE = "market://details?id=priledex.demo.com.rummy";

    MainActivity activity;

    @Before
    public void start() {
        // Every test begins from a freshly launched activity whose start-up work has already run.
        activity = MainActivityTest.start();
    }

    /**
     * Clicks a view, runs whatever the click posted to the main looper, and returns the next
     * activity intent the menu started, or null if there was none.
     */
    Intent click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String description(AlertDialog tutorial) {
        // The tutorial's custom view holds a group as its first child, and that group's first
        // child is the step text.
        ViewGroup steps = (ViewGroup) ((ViewGroup) shadowOf(tutorial).getView()).getChildAt(0);
        return ((TextView) steps.getChildAt(0)).getText().toString();
    }

    @Test
    public void tutorialWalksToItsLastStepAndBack() {
        click(R.id.tutorial);
        AlertDialog tutorial = ShadowAlertDialog.getLatestAlertDialog();
        Button next = tutorial.getButton(AlertDialog.BUTTON_POSITIVE);
        Button previous = tutorial.getButton(AlertDialog.BUTTON_NEUTRAL);
        // Previously starts hidden on step 0.
        assertEquals(View.INVISIBLE, previous.getVisibility());
        assertTrue(description(tutorial).startsWith("Para pescar"));

        // Three Nexts move from step 0 to step 3, where the text turns to the rules and Previously
        // is shown.
        for (int i = 0; i < 3; i++) {
            next.performClick();
        }
        assertEquals(3, activity.tutoindex);
        assertTrue(description(tutorial).startsWith("As regras"));
        assertEquals(View.VISIBLE, previous.getVisibility());

        // Three Previouslys return to step 0, and the last one hides the button again.
        for (int i = 0; i < 3; i++) {
            previous.performClick();
        }
        assertTrue(description(tutorial).startsWith("Para pescar"));
        assertEquals(View.INVISIBLE, previous.getVisibility());

        // From step 0, four Nexts bring tutoindex to 4, which equals tabCount, so
        // TutorialNextClickListener dismisses the dialog instead of drawing a page.
        for (int i = 0; i < 4; i++) {
            next.performClick();
        }
        assertFalse(tutorial.isShowing());
    }

    @Test
    public void howToPlayAndRankingOpenAndClose() {
        click(R.id.infobtn);
        Dialog info = ShadowDialog.getLatestDialog();
        // The how-to dialog is recognised by a piece of its text, then closed with its own btnok.
        assertTrue(((TextView) info.findViewById(R.id.txthowtoplay)).getText().toString().contains("Set:"));
        info.findViewById(R.id.btnok).performClick();
        assertFalse(info.isShowing());

        click(R.id.ranking);
        AlertDialog ranking = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ranking.isShowing());
        ranking.findViewById(R.id.rank_fechar).performClick();
        assertFalse(ranking.isShowing());
    }

    @Test
    public void ratingPromptNeverKeepsItAway() {
        activity.getDialogAvalia();
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
        // The negative button stores Avalia2 as true in vpaPrefs.
        assertTrue(activity.vpaPrefs.getBoolean("Avalia2", false));

        activity.getDialogAvalia();
        // With Avalia2 set, a second call shows no new dialog, so the latest dialog is still the
        // one dismissed above.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void shareAndStoreLinks() {
        // The share button starts a chooser; the ACTION_SEND intent itself travels in the
        // chooser's EXTRA_INTENT.
        Intent share = click(R.id.shrebtn).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=priledex.demo.com.rummy",
                share.getStringExtra(Intent.EXTRA_TEXT));

        Intent rate = click(R.id.ratebtn);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        Intent more = click(R.id.morebtn);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market://search?q=priledex.demo.com.rummy", more.getDataString());
    }

    @Test
    public void exitDialogLinksToTheStoreAndFinishes() {
        click(R.id.volta);
        Dialog exit = ShadowDialog.getLatestDialog();
        // Three views in the exit dialog, rate, install and the banner image, each open the same
        // store page.
        for (int id : new int[]{R.id.btnrateapp, R.id.btninstall, R.id.banneradimg}) {
            exit.findViewById(id).performClick();
            assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());
        }
        exit.findViewById(R.id.btnexit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineGateAndItsScreens() {
        // With no user loaded yet, online shows a not-loaded message instead of opening anything.
        MainActivity.user = null;
        click(R.id.online);
        assertEquals("Ainda não carregamos as informações necessárias",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        MainActivity.user = new Usera();
        // A minVersion above VERSION makes online demand an update; its Ok goes through
        // UpdateAppListener to the store page.
        activity.minVersion = MainActivity.VERSION + 1;
        click(R.id.online);
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Atualização necessária...", shadowOf(update).getTitle().toString());
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(STORE, shadowOf(activity).getNextStartedActivity().getDataString());

        // Once the versions match, online opens Escolhe_Online, whose close button finishes it;
        // the mural screen is checked the same way.
        activity.minVersion = MainActivity.VERSION;
        Intent online = click(R.id.online);
        assertEquals(Escolhe_Online.class.getName(), online.getComponent().getClassName());
        Escolhe_Online screen = Robolectric.buildActivity(Escolhe_Online.class, online).setup().get();
        screen.findViewById(R.id.online_fechar).performClick();
        assertTrue(screen.isFinishing());

        Intent mural = click(R.id.mural);
        Mural muralScreen = Robolectric.buildActivity(Mural.class, mural).setup().get();
        muralScreen.findViewById(R.id.online_fechar).performClick();
        assertTrue(muralScreen.isFinishing());
    }

    @Test
    public void tableChoiceIsKeptAndReadByTheTable() {
        Intent configs = click(R.id.configs);
        ConfigActivity settings = Robolectric.buildActivity(ConfigActivity.class, configs).setup().get();
        RadioGroup mesa = settings.findViewById(R.id.config_mesa);
        // The first radio button is checked while nothing has been chosen yet.
        assertEquals(mesa.getChildAt(0).getId(), mesa.getCheckedRadioButtonId());
        // The choice is stored at once: a second ConfigActivity built from the same intent shows
        // the third option checked.
        mesa.getChildAt(2).performClick();

        ConfigActivity again = Robolectric.buildActivity(ConfigActivity.class, configs).setup().get();
        RadioGroup shown = again.findViewById(R.id.config_mesa);
        assertEquals(shown.getChildAt(2).getId(), shown.getCheckedRadioButtonId());

        // ImageLoader reads the saved choice while loading. The third option yields classicm1, so
        // its top-left pixel must match that drawable's.
        ImageLoader images = new ImageLoader();
        images.load(500, 800, 70, 100, 55, 77, 50, 70, activity);
        int chosen = BitmapFactory.decodeResource(activity.getResources(), R.drawable.classicm1).getPixel(0, 0);
        assertEquals(chosen, images.mesa.getPixel(0, 0));
        // The default table (classicm3) looks different.
        assertNotEquals(chosen, BitmapFactory.decodeResource(activity.getResources(), R.drawable.classicm3).getPixel(0, 0));
    }
}
