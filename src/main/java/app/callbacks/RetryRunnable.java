/*
 * Moves a retry chain one step forward: when run, it submits a new RetryAttempt with the attempt
 * count one higher to the stored executor, passing on the same delay, owner, context and
 * completer.
 */
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

public final class RetryRunnable implements Runnable {
    public final CameraSystem owner;
    public final int attempt;
    public final Executor executor;
    public final long delayMillis;
    public final futures.FutureAdapter.Completer callback;
    public final Context context;

    public RetryRunnable(final int attempt, final long delayMillis, final CameraSystem owner, final Context context, final Executor executor, final futures.FutureAdapter.Completer callback) {
        this.owner = owner;
        this.executor = executor;
        this.delayMillis = delayMillis;
        this.attempt = attempt;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // For example attempt 2 queues attempt 3; run returns at once, and the new attempt runs on
        // the executor.
        this.executor.execute(new RetryAttempt(this.attempt + 1, this.delayMillis, this.owner, this.context, this.executor, this.callback));
    }
}
