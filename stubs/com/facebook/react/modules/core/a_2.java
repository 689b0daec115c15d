// Stand-in for React Native's ReactChoreographer (shrunk name): frame callbacks queued by kind (b, counted in c),
// run on the next frame of the provider's choreographer (a, set on the UI thread) through one FrameDispatcher,
// posted while d is set.
package com.facebook.react.modules.core;

import android.view.Choreographer;

import app.callbacks.RunnableDispatcher;
import app.runtime.FrameDispatcher;

import com.facebook.react.bridge.UiThreadUtil;

import frames.FrameSource;
import frames.ListenerFactory;
import logging.DevLog;

import java.util.ArrayDeque;

public class a_2 {
    public FrameSource.Listener a;
    public final ArrayDeque<Choreographer.FrameCallback>[] b = new ArrayDeque[a_3.values().length];
    public int c;
    public boolean d;
    private final FrameDispatcher frameDispatcher = new FrameDispatcher(this);

    public a_2(ListenerFactory provider) {
        for (int i = 0; i < b.length; i++) {
            b[i] = new ArrayDeque<>();
        }
        UiThreadUtil.runOnUiThread(new RunnableDispatcher(3, this, provider));
    }

    /** The kinds of frame callback, in the order a frame runs them. */
    public enum a_3 {
        PERF_MARKERS, DISPATCH_UI, NATIVE_ANIMATED_MODULE, TIMERS_EVENTS, IDLE_EVENT
    }

    /** Queues the callback for the next frame (once the choreographer is set). */
    public void b(a_3 type, Choreographer.FrameCallback callback) {
        synchronized (b) {
            b[type.ordinal()].addLast(callback);
            c++;
            if (!d && a != null) {
                a.postFrameCallback(frameDispatcher);
                d = true;
            }
        }
    }

    public void c(a_3 type, Choreographer.FrameCallback callback) {
        synchronized (b) {
            if (b[type.ordinal()].removeFirstOccurrence(callback)) {
                c--;
                a();
            } else {
                DevLog.warn("ReactNative", "Tried to remove non-existent frame callback");
            }
        }
    }

    /** Stops asking for frames once nothing is queued. */
    public void a() {
        if (c == 0 && d) {
            a.removeFrameCallback(frameDispatcher);
            d = false;
        }
    }
}
