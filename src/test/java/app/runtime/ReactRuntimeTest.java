/*
 * Starts the app with Robolectric's choreographer paused and set to a 16 ms frame, then drives
 * React Native's Timing module through its Java timer manager. runFor moves the main looper clock
 * on in 16 ms steps, so timers and idle callbacks run only as simulated time passes. One test
 * checks that timers fire in order of due time regardless of creation, that a deleted one never
 * fires, and the choreographer state once all have fired. The other turns idle events on and off
 * and checks that idle calls stop growing once they are off.
 */
package app.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.modules.core.TimingModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.ixvevan.MainActivity;
import com.ixvevan.MainApplication;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** React Native's runtime steps as the started app's host runs them: JS timers, idle callbacks, frames. */
@RunWith(RobolectricTestRunner.class)
public class ReactRuntimeTest {
    private ReactHostImpl host;
    private TimingModule timing;

    @Before
    public void startTheApp() {
        // A frame each time the clock moves on by 16 ms, as on a 60 Hz display.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        com.facebook.react.defaults.a_2.a = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        host = (ReactHostImpl) ((MainApplication) RuntimeEnvironment.getApplication()).getReactHost();
        // Fetched by its registered name from the running context; this is the module each test
        // drives.
        timing = (TimingModule) host.getCurrentReactContext().getNativeModule("Timing");
    }

    /**
     * Takes ceil(millis / 16) steps, so it can overshoot: runFor(120) runs 8 steps (128 ms) and
     * runFor(100) runs 7 steps (112 ms).
     */
    private static void runFor(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    @Test
    public void timersFireInDueOrderAndFramesStopOnceNoneIsLeft() {
        timing.createTimer(1, 300, 0, false);
        timing.createTimer(2, 100, 0, false);
        timing.createTimer(3, 200, 0, false);
        timing.createTimer(4, 150, 0, false);
        // Timer 3 is deleted before any time passes, so it must never appear among the fired ids.
        timing.deleteTimer(3);
        runFor(120);
        JavaTimerManager timers = timing.javaTimerManager;
        // After 128 ms only the 100 ms timer is due; the 150 ms one is not.
        assertEquals(Arrays.asList(2), timers.firedTimers);
        assertTrue(host.choreographer.d);

        runFor(300);
        // Another 19 steps (304 ms) bring the total to 432 ms, past every due time. Firing order
        // follows due times (100, 150, 300), not the order of creation.
        assertEquals(Arrays.asList(2, 4, 1), timers.firedTimers);
        assertEquals(0, host.choreographer.c);
        assertFalse(host.choreographer.d);
    }

    @Test
    public void idleCallbacksRunEachFrameWhileAskedForAndStopWhenNot() {
        JavaTimerManager timers = timing.javaTimerManager;
        timing.setSendIdleEvents(true);
        // The second enable with the same value is part of what the assertions after the run
        // cover.
        timing.setSendIdleEvents(true);
        runFor(100);
        int calls = timers.idleCalls;
        // Seven frames in 112 ms give more than one call, so idle calls repeat each frame rather
        // than running once.
        assertTrue(calls > 1);
        assertEquals(1, host.choreographer.c);

        timing.setSendIdleEvents(false);
        runFor(100);
        // Read only after a first run, since calls already scheduled when idle events were turned
        // off may still land in it; the next 112 ms must add none.
        int afterStop = timers.idleCalls;
        runFor(100);
        assertEquals(afterStop, timers.idleCalls);
        assertEquals(0, host.choreographer.c);
        assertFalse(host.choreographer.d);
    }
}
