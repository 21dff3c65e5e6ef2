/*
 * Launches the app as the launcher would and checks the menu it shows. start() is shared with the
 * other test classes. It grants storage permissions, resolves the launcher intent from the
 * manifest, sets up MainActivity and waits for StartupTask's start-up work, which runs first on a
 * worker thread and then on the main thread. firstRunShowsTheMenu lets the coin count-up finish
 * and gathers every visible text with collectTexts. It then saves a screenshot and checks the
 * seeded coins, the guest name, the version line and the menu buttons.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import priledex.demo.com.rummy.helper.SharedPrefHelper;
import quanorel.RecompensaDiaria;

/**
 * Starts the app as a phone would: the launcher intent from the manifest opens MainActivity. Run alone
 * (mvn -q test -Dtest=MainActivityTest), it prints the texts that the menu shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    /** Launches MainActivity from the manifest and waits for its start-up work; the caller gets it on screen. */
    public static MainActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity exists, so its start-up finds them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry points anywhere but MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();
        // billingClient is set only in StartupTask's main-thread half, which the worker half posts
        // with runOnUiThread. The loop alternates 50 ms of looper time with 10 ms of real sleep so
        // the worker can finish, and gives up after 200 rounds.
        for (int i = 0; i < 200 && activity.billingClient == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("start-up work ran", activity.billingClient != null);
        return activity;
    }

    @Test
    public void firstRunShowsTheMenu() throws Exception {
        MainActivity activity = start();
        // The coin count-up takes five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        System.out.println("MainActivity shows: " + texts);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The buildDir system property picks the output folder; target is used when it is unset.
        try (FileOutputStream out = new FileOutputStream(new File(System.getProperty("buildDir", "target"), "main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // 10000 coins are seeded, then the first day's reward is added.
        assertEquals(10000L + RecompensaDiaria.REWARDS[0], new SharedPrefHelper(activity).getLongValue("coins"));
        assertTrue(texts.contains("Guest"));
        assertTrue(texts.contains("10000"));
        assertTrue(texts.contains("Indian Rummy version 1.0"));
        for (int id : new int[]{R.id.jogar, R.id.online, R.id.tutorial, R.id.configs, R.id.ranking, R.id.infobtn}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // StartupTask builds MainActivity.user with "Guest" when no playername is saved.
        assertEquals("Guest", MainActivity.user.getNome());
    }

    public static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped together with all its children, so only texts a user
        // could see are collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty TextViews add nothing to the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
