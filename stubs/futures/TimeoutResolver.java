// Stand-in for CameraX's Futures.makeTimeoutFuture internals: the source future's result, or null once the timeout passes (the source is then cancelled).
package futures;

import executors.ScheduledExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TimeoutResolver implements FutureAdapter.Resolver {
    public final FutureAdapter.Listener source;
    public final ScheduledExecutor scheduler;
    public final long timeoutMillis;

    public TimeoutResolver(FutureAdapter.Listener source, ScheduledExecutor scheduler, long timeoutMillis) {
        this.source = source;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        FutureUtils.propagate(source, completer);
        if (!source.isDone()) {
            ScheduledFuture<?> timeout = scheduler.schedule(() -> {
                // The default result is fixed at null and the source is always cancelled; CameraX
                // takes both as arguments.
                completer.set(null);
                source.cancel(true);
            }, timeoutMillis, TimeUnit.MILLISECONDS);
            source.addListener(new app.callbacks.DispatchRunnable(timeout, 3), Runnable::run);
        }
        return "TimeoutFuture[" + source + "]";
    }
}
