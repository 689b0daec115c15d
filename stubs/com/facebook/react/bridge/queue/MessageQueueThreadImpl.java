// Stand-in for React Native's MessageQueueThreadImpl: the body that starts a new queue thread's looper.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public final class MessageQueueThreadImpl {
    public static final Companion Companion = new Companion();

    private MessageQueueThreadImpl() {
    }

    /** The body of callOnQueue: the callable's result, or its failure, goes to the future. */
    public static void b(SimpleSettableFuture future, java.util.concurrent.Callable callable) {
        try {
            future.set(callable.call());
        } catch (Exception e) {
            future.setException(e);
        }
    }

    public static final class Companion {
        public void a(SimpleSettableFuture future) {
            Looper.prepare();
            future.set(Looper.myLooper());
            Looper.loop();
        }
    }
}
