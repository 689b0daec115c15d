// Stand-in for CameraX's ImmediateFuture (also futureutil's): a future that is already done, with a value or a failure.
package futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ImmediateFuture implements listenable.PendingFuture {
    public final Object value;
    public final Throwable failure;

    protected ImmediateFuture(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // A RuntimeException from the executor reaches the caller here; CameraX's ImmediateFuture
        // catches and logs it.
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return true;
    }

    @Override
    public Object get() throws ExecutionException {
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws ExecutionException {
        return get();
    }

    public static final class NullFuture {
        public static final ImmediateFuture INSTANCE = new ImmediateFuture(null, null);
    }

    public static class Failed<T> extends ImmediateFuture {
        public Failed(Throwable failure) {
            super(null, failure);
        }
    }
}
