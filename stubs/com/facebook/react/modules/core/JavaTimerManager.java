// Stand-in for React Native's JavaTimerManager, which runs JavaScript timers: timers wait in a queue ordered by due
// time, and each frame hands the due ones to JS (kept in firedTimers here, as no JS runs); while JS asks for idle
// events, each frame's idle callback is counted in idleCalls.
package com.facebook.react.modules.core;

import android.os.SystemClock;
import android.view.Choreographer;

import app.runtime.DeferredAction;
import app.runtime.FunctionComparator;
import app.runtime.KindedFunction;

import com.facebook.react.bridge.UiThreadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;

/**
 * Unlike React Native's manager, this one has no pause state, so queued timers keep firing on each
 * frame whatever the host's lifecycle.
 */
public class JavaTimerManager {
    public final Object f = new Object();
    public boolean O;
    public final a_2 c;
    public final Choreographer.FrameCallback L = new IdleFrameCallback();
    private final Object timerGuard = new Object();
    private final PriorityQueue<d_2> timers = new PriorityQueue<>(11, new FunctionComparator(new KindedFunction(0)));
    private final Map<Integer, d_2> timerIdsToTimers = new HashMap<>();
    private final Choreographer.FrameCallback timerFrameCallback = new TimerFrameCallback();
    private boolean frameCallbackPosted;
    public final List<Integer> firedTimers = new ArrayList<>();
    public int idleCalls;

    public JavaTimerManager(a_2 choreographer) {
        this.c = choreographer;
    }

    /** One timer; b is the time it is due at. */
    public static class d_2 {
        public final int callbackId;
        public long b;
        public final int interval;
        public final boolean repeat;

        public d_2(int callbackId, long targetTime, int interval, boolean repeat) {
            this.callbackId = callbackId;
            this.b = targetTime;
            this.interval = interval;
            this.repeat = repeat;
        }
    }

    public void createTimer(int callbackId, long delay, boolean repeat) {
        d_2 timer = new d_2(callbackId, SystemClock.uptimeMillis() + delay, (int) delay, repeat);
        synchronized (timerGuard) {
            timers.add(timer);
            timerIdsToTimers.put(callbackId, timer);
        }
        UiThreadUtil.runOnUiThread(this::postTimerFrameCallback);
    }

    public void deleteTimer(int callbackId) {
        synchronized (timerGuard) {
            d_2 timer = timerIdsToTimers.remove(callbackId);
            if (timer != null) {
                timers.remove(timer);
            }
        }
    }

    public void setSendIdleEvents(boolean sendIdleEvents) {
        UiThreadUtil.runOnUiThread(new DeferredAction(this, sendIdleEvents));
    }

    private void postTimerFrameCallback() {
        if (!frameCallbackPosted) {
            c.b(a_2.a_3.TIMERS_EVENTS, timerFrameCallback);
            frameCallbackPosted = true;
        }
    }

    private final class TimerFrameCallback implements Choreographer.FrameCallback {
        @Override
        public void doFrame(long frameTimeNanos) {
            frameCallbackPosted = false;
            long frameTimeMillis = frameTimeNanos / 1000000;
            boolean more;
            synchronized (timerGuard) {
                while (!timers.isEmpty() && timers.peek().b < frameTimeMillis) {
                    d_2 timer = timers.poll();
                    firedTimers.add(timer.callbackId);
                    if (timer.repeat) {
                        timer.b = frameTimeMillis + timer.interval;
                        timers.add(timer);
                    } else {
                        timerIdsToTimers.remove(timer.callbackId);
                    }
                }
                more = !timers.isEmpty();
            }
            if (more) {
                postTimerFrameCallback();
            }
        }
    }

    private final class IdleFrameCallback implements Choreographer.FrameCallback {
        @Override
        public void doFrame(long frameTimeNanos) {
            // React Native calls JavaScript's idle callbacks here only when the frame leaves
            // enough time; this stub just counts the call.
            idleCalls++;
            synchronized (f) {
                if (O) {
                    c.b(a_2.a_3.IDLE_EVENT, this);
                }
            }
        }
    }
}
