/*
 * Choreographer frame callback that drains the owner's callback queues in array order. It runs
 * each callback with the same frame time while holding the lock on the queue array.
 */
package app.runtime;

import logging.DevLog;

import android.view.Choreographer;

import java.util.ArrayDeque;

public final class FrameDispatcher implements Choreographer.FrameCallback {
    public final com.facebook.react.modules.core.a_2 owner;

    public FrameDispatcher(com.facebook.react.modules.core.a_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        com.facebook.react.modules.core.a_2 reactChoreographer = this.owner;
        synchronized (reactChoreographer.b) {
            reactChoreographer.d = false;
            for (int i = 0; i < reactChoreographer.b.length; i++) {
                ArrayDeque<Choreographer.FrameCallback> callbacks = reactChoreographer.b[i];
                // The size is read before polling, so callbacks queued during this frame wait for
                // a later frame instead of extending this loop.
                int size = callbacks.size();
                for (int j = 0; j < size; j++) {
                    Choreographer.FrameCallback callback = callbacks.pollFirst();
                    if (callback != null) {
                        callback.doFrame(frameTimeNanos);
                        // The counter c is decremented only for callbacks that actually ran.
                        reactChoreographer.c--;
                    } else {
                        DevLog.warn("ReactNative", "Tried to execute non-existent frame callback");
                    }
                }
            }
            // a() is called after every queue is drained and before the lock is released.
            reactChoreographer.a();
        }
    }
}
