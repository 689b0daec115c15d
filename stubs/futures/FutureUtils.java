// Stand-in for CameraX's Futures utilities: immediate and non-cancelling futures, result propagation.
package futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import listenable.PendingFuture;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static ImmediateFuture immediate(Object value) {
        return new ImmediateFuture(value, null);
    }

    /** A future that completes with {@code future} but whose cancellation does not reach it. */
    public static <V> PendingFuture<V> nonCancelling(PendingFuture<V> future) {
        if (future.isDone()) {
            return future;
        }
        return FutureAdapter.getFuture(completer -> {
            propagate(future, completer);
            return "nonCancellationPropagating[" + future + "]";
        });
    }

    /** Completes {@code completer} with the outcome of {@code future} once it is done. */
    public static <V> void propagate(PendingFuture<V> future, FutureAdapter.Completer<V> completer) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (Exception e) {
                completer.setException(e);
            }
        }, Runnable::run);
    }
}
