// Stand-in for Guava's ListenableFuture as WorkManager names it.
package listenable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);

    Object get() throws InterruptedException, ExecutionException;
}
