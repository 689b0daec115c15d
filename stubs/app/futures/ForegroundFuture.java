// Stand-in for WorkManager's SettableFuture: set from another future once that one is done.
package app.futures;

import java.util.concurrent.ExecutionException;

public class ForegroundFuture extends AbstractResultFuture {
    public void setFuture(listenable.PendingFuture<?> future) {
        future.addListener(() -> {
            try {
                value = future.get();
            } catch (InterruptedException | ExecutionException e) {
                value = e;
            }
        }, Runnable::run);
    }
}
