// Stand-in for Guava's ListenableFuture: a future that runs listeners when done (also under the names async.PendingFuture and futures.PendingFuture).
package listenable;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingFuture<V> extends Future<V>, async.PendingFuture, futures.PendingFuture,
        com.google.common.util.concurrent.ListenableFuture<V>, ListenableResult {
    @Override
    void addListener(Runnable listener, Executor executor);
}
