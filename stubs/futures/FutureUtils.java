// Stand-in for CameraX's Futures utilities: immediate and non-cancelling futures, result propagation,
// callbacks and transforms.
package futures;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import functions.Function;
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

    /** Tells the callback the future's value, or its failure (a cancellation as CancellationException). */
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(future, new com.google.common.util.concurrent.FutureCallback<V>() {
            @Override
            public void onSuccess(V result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.onFailure(t);
            }
        }, executor);
    }

    /** The function's value as an immediate future, through CameraX's transform wrapper. */
    @SuppressWarnings("unchecked")
    public static <I, O> ListenableFuture<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        AsyncTransform wrapper = new app.lottie.CompositionTask(0, (mapping.MapFunction) value -> function.apply((I) value), null);
        return Futures.transformAsync(input, value -> (ListenableFuture<O>) wrapper.apply(value), executor);
    }
}
