/*
 * Turns a future callback's outcome into a completer result. A cancellation becomes a
 * Surfaces.CancelledException labelled with description, and any other failure completes with
 * null. A success hands the stored future and completer to FutureUtils.propagate.
 */
package app.callbacks;

import java.util.concurrent.CancellationException;

import futures.FutureAdapter.Completer;
import listenable.PendingFuture;
import shared.Preconditions;
import futures.FutureCallback;
import futures.FutureUtils;

public final class CancellationAwareCallback implements FutureCallback {
    public final PendingFuture future;
    public final Completer completer;
    public final String description;

    public CancellationAwareCallback(PendingFuture future, Completer completer, String description) {
        this.future = future;
        this.completer = completer;
        this.description = description;
    }

    @Override
    public final void onFailure(Throwable t) {
        // Only a CancellationException is reported as an error; its message is description plus "
        // cancelled." and the original exception is kept as the cause.
        if (t instanceof CancellationException) {
            Preconditions.verify(null, this.completer.setException(new Surfaces.CancelledException(this.description + " cancelled.", t)));
        } else {
            this.completer.set(null);
        }
    }

    @Override
    public final void onSuccess(Object result) {
        FutureUtils.propagate(this.future, this.completer);
    }
}
