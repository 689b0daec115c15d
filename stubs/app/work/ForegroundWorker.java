// Stand-in for WorkManager's WorkForegroundRunnable: the work's own future and the worker asked for foreground info.
package app.work;

import app.futures.ForegroundFuture;

public class ForegroundWorker {
    public final ForegroundFuture settableFuture;
    public final Worker listenableWorker;

    public ForegroundWorker(ForegroundFuture settableFuture, Worker listenableWorker) {
        this.settableFuture = settableFuture;
        this.listenableWorker = listenableWorker;
    }

    /** WorkManager's ListenableWorker: the foreground info (notification id and notification) it runs under. */
    public interface Worker {
        listenable.PendingFuture<?> getForegroundInfoAsync();
    }
}
