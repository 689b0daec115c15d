/*
 * Completes a completer with null on success or on an ordinary failure. On a
 * Surfaces.CancelledException, the type CancellationAwareCallback raises, it cancels the listener
 * future instead.
 */
package app.callbacks;

import futures.FutureAdapter.Completer;
import futures.FutureAdapter.Listener;
import shared.Preconditions;
import futures.FutureCallback;

public final class CompletingFutureCallback implements FutureCallback {
    public final Completer completer;
    public final Listener future;

    public CompletingFutureCallback(Completer completer, Listener future) {
        this.completer = completer;
        this.future = future;
    }

    @Override
    public final void onFailure(Throwable t) {
        // cancel(false) does not interrupt a running task, and the completer is left untouched on
        // this path.
        if (t instanceof Surfaces.CancelledException)
            Preconditions.verify(null, this.future.cancel(false));
        else
            Preconditions.verify(null, this.completer.set(null));
    }

    @Override
    public final void onSuccess(Object result) {
        Preconditions.verify(null, this.completer.set(null));
    }
}
