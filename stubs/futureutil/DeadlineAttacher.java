// Stand-in for CameraX's timeout-future resolver: the source's result, or null once the deadline passes.
package futureutil;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class DeadlineAttacher implements futures.FutureAdapter.Resolver {
    public final camera2.CapturePipeline.Waiter source;
    public final ScheduledExecutorService scheduler;
    public final long timeoutMillis;

    public DeadlineAttacher(camera2.CapturePipeline.Waiter source, ScheduledExecutorService scheduler, long timeoutMillis) {
        this.source = source;
        this.scheduler = scheduler;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        ScheduledFuture<?> timeout = scheduler.schedule(() -> {
            completer.set(null);
            source.delegate.cancel(true);
        }, timeoutMillis, TimeUnit.MILLISECONDS);
        source.delegate.addListener(new app.callbacks.DispatchRunnable(timeout, 3), Runnable::run);
        source.delegate.addListener(() -> {
            try {
                completer.set(source.delegate.get());
            } catch (Exception e) {
                // An ExecutionException or a cancellation fails the result as is; CameraX passes
                // on an ExecutionException's cause and cancels on cancellation.
                completer.setException(e);
            }
        }, Runnable::run);
        return "TimeoutFuture";
    }
}
