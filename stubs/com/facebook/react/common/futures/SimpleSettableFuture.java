// Stand-in for React Native's SimpleSettableFuture: a value set once and awaited.
package com.facebook.react.common.futures;

import java.util.concurrent.CountDownLatch;

public final class SimpleSettableFuture<T> {
    private final CountDownLatch latch = new CountDownLatch(1);
    private T value;

    public void set(T value) {
        this.value = value;
        latch.countDown();
    }

    public Exception exception;

    public void setException(Exception exception) {
        this.exception = exception;
        latch.countDown();
    }

    /**
     * After setException this gives null; React Native's throws ExecutionException.
     */
    public T get() throws InterruptedException {
        latch.await();
        return value;
    }
}
