/*
 * Tests the daily reward, first as MainActivity's start gives it and then through RecompensaDiaria
 * directly. SharedPreferences "PREFS_PRIVATE" is seeded with the time of the last reward and the
 * streak level before each step. The test then reads the coin balance, the dialog's pulsing row,
 * its OK button and its amount label.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import priledex.demo.com.rummy.helper.SharedPrefHelper;
import quanorel.RecompensaDiaria;

@RunWith(RobolectricTestRunner.class)
public class RecompensaDiariaTest {

    /**
     * One hour in milliseconds, used to set the last reward's time relative to now.
     */
    static final long HOUR = 3600000L;

    @Test
    public void aNewDayAddsTheRewardAndTwoDaysResetTheStreak() throws Exception {
        // A day after the second day's reward, the menu's start gives the third day's.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS_PRIVATE", 0);
        // Level 1 with 25 hours elapsed means one day has passed, so the reward credited is
        // REWARDS[2].
        prefs.edit().putLong("recompensa_last", System.currentTimeMillis() - 25 * HOUR).putInt("recompensa_level", 1).commit();
        MainActivity main = MainActivityTest.start();
        SharedPrefHelper coins = new SharedPrefHelper(main);
        assertEquals(10000L + RecompensaDiaria.REWARDS[2], coins.getLongValue("coins"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The day's row pulses while the dialog is open; OK closes it and the pulse ends.
        View row = dialog.findViewById(R.id.recompensa_l3);
        // Waits up to 100 rounds of a 20 ms real sleep plus 100 ms of looper time until the
        // animation has scaled the row.
        for (int i = 0; i < 100 && row.getScaleX() == 1f; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(row.getScaleX() > 1f);
        dialog.findViewById(R.id.recompensa_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // Two days without one: the streak starts again at the first day's reward, times 4 when doubled.
        long before = coins.getLongValue("coins");
        // After 49 hours, which is over two days, the stored level 3 no longer counts.
        prefs.edit().putLong("recompensa_last", System.currentTimeMillis() - 49 * HOUR).putInt("recompensa_level", 3).commit();
        // Constructing it runs the reward at once: the level, the coins and the dialog are all
        // checked right after.
        RecompensaDiaria rd = new RecompensaDiaria(main, "google", true);
        assertEquals(0, rd.level);
        assertEquals(before + RecompensaDiaria.REWARDS[0] * 4, coins.getLongValue("coins"));
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("$400", ((TextView) dialog.findViewById(R.id.v1)).getText().toString());
        dialog.findViewById(R.id.recompensa_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isOpen drops only after OK is clicked and the main looper has run.
        assertFalse(rd.isOpen);
    }
}
