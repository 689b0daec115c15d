// Stand-in for React Native's MessageQueueThreadImpl: the body that starts a new queue thread's looper.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public final class MessageQueueThreadImpl {
    public static final Companion Companion = new Companion();

    private MessageQueueThreadImpl() {
    }

    public static final class Companion {
        public void a(SimpleSettableFuture future) {
            Looper.prepare();
            future.set(Looper.myLooper());
            Looper.loop();
        }
    }
}
