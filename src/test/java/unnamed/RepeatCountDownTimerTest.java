/*
 * Checks that pauseTimed halts a RepeatCountDownTimer. The tick count is taken after 2.5 s of
 * idled main looper time, and 5 s more must add no ticks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RepeatCountDownTimerTest {
    // a running timer paused through pauseTimed ticks no more
    @Test
    public void pauseTimedStopsTheTicks() {
        int[] ticks = {0};
        // The timer runs 10 s in 1 s steps, so it is still running when paused at 2.5 s.
        RepeatCountDownTimer timer = new RepeatCountDownTimer(10000L, 1000L, 1) {
            @Override
            public void onTick(long millisUntilFinished) {
                ticks[0]++;
            }
        };
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        int before = ticks[0];
        timer.pauseTimed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(before, ticks[0]);
    }
}
