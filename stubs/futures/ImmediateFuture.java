// Stand-in for CameraX's ImmediateFuture: a future that is already done, with a value or a failure.
package futures;

import async.PendingFuture;

import java.util.concurrent.Executor;

public class ImmediateFuture implements PendingFuture {
    public final Object value;
    public final Throwable failure;

    protected ImmediateFuture(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        executor.execute(listener);
    }

    public static class Failed<T> extends ImmediateFuture {
        public Failed(Throwable failure) {
            super(null, failure);
        }
    }
}
