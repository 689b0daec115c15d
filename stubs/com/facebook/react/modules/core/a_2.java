// Stand-in for React Native's ReactChoreographer (shrunk name): frame callbacks queued by kind (b, counted in c),
// run on the next frame of Android's Choreographer through one FrameDispatcher, posted while d is set.
package com.facebook.react.modules.core;

import android.view.Choreographer;

import app.runtime.FrameDispatcher;
import frames.FrameSource;
import logging.DevLog;

import java.util.ArrayDeque;

public class a_2 {
    public FrameSource.Listener a;
    public final ArrayDeque<Choreographer.FrameCallback>[] b = new ArrayDeque[a_3.values().length];
    public int c;
    public boolean d;
    private final FrameDispatcher frameDispatcher = new FrameDispatcher(this);
    private Choreographer choreographer;

    public a_2() {
        for (int i = 0; i < b.length; i++) {
            b[i] = new ArrayDeque<>();
        }
    }

    /** The kinds of frame callback, in the order a frame runs them. */
    public enum a_3 {
        PERF_MARKERS, DISPATCH_UI, NATIVE_ANIMATED_MODULE, TIMERS_EVENTS, IDLE_EVENT
    }

    private Choreographer choreographer() {
        if (choreographer == null) {
            choreographer = Choreographer.getInstance();
        }
        return choreographer;
    }

    /** Queues the callback for the next frame. */
    public void b(a_3 type, Choreographer.FrameCallback callback) {
        synchronized (b) {
            b[type.ordinal()].addLast(callback);
            c++;
            if (!d) {
                choreographer().postFrameCallback(frameDispatcher);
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
            choreographer().removeFrameCallback(frameDispatcher);
            d = false;
        }
    }
}
