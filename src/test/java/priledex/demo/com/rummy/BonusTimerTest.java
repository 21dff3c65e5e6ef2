/*
 * Robolectric tests of how MainActivity resumes a bonus countdown saved in SharedPrefHelper. Each
 * test writes the "timer" flag, the moment the app was left ("timertime") and the time that was
 * left then ("passedtime"), and then launches the menu. The time remaining is passedtime less the
 * time since timertime. With time remaining, a "start timer" service intent is sent, and fed to
 * TimerService it drives textTimer down to zero. With none remaining, no service starts and the
 * flag is cleared.
 */
package priledex.demo.com.rummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import priledex.demo.com.rummy.helper.SharedPrefHelper;
import priledex.demo.com.rummy.helper.TimerService;

@RunWith(RobolectricTestRunner.class)
public class BonusTimerTest {

    @Test
    public void aSavedTimerResumesCountsDownAndHidesAtZero() {
        // Left 30 minutes ago with 40 minutes to go: 10 minutes remain.
        SharedPrefHelper saved = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        saved.setCondi("timer", true);
        saved.setLongValue("timertime", Calendar.getInstance().getTimeInMillis() - 30 * 60000L);
        saved.setLongValue("passedtime", 40 * 60000L);
        MainActivity main = MainActivityTest.start();

        Intent start = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("start timer", start.getAction());
        // Robolectric only records started services, so the recorded intent is handed to
        // TimerService by hand.
        Robolectric.setupService(TimerService.class).onStartCommand(start, 0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, main.textTimer.getVisibility());
        // h:mm:ss, less the seconds the start took.
        assertTrue(main.textTimer.getText().toString().matches("0:(10:00|09:[0-5][0-9])"));

        // Moving the main looper on by the ten minutes left ends the countdown, which hides the
        // text and clears the saved flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        assertEquals(View.GONE, main.textTimer.getVisibility());
        assertFalse(saved.getCondi("timer"));
    }

    @Test
    public void aSavedTimerThatRanOutWhileAwayIsOver() {
        // Left 30 minutes ago with 20 minutes to go.
        SharedPrefHelper saved = new SharedPrefHelper(RuntimeEnvironment.getApplication());
        saved.setCondi("timer", true);
        saved.setLongValue("timertime", Calendar.getInstance().getTimeInMillis() - 30 * 60000L);
        saved.setLongValue("passedtime", 20 * 60000L);
        MainActivity main = MainActivityTest.start();

        // 20 minutes left less 30 minutes away is below zero, so start-up clears the timer instead
        // of starting the service.
        assertNull(shadowOf(main.getApplication()).getNextStartedService());
        assertEquals(View.GONE, main.textTimer.getVisibility());
        assertFalse(saved.getCondi("timer"));
    }
}
