// Stand-in for AndroidX WorkManager's AbstractFuture/SettableFuture: set once, then runs its listeners.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class BaseFuture implements PendingFuture {
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();
    private final CountDownLatch done = new CountDownLatch(1);

    public boolean set(Object result) {
        List<Runnable> run;
        synchronized (this) {
            if (value != null) {
                return false;
            }
            value = result == null ? NULL : result;
            run = new ArrayList<>(listeners);
            listeners.clear();
        }
        done.countDown();
        for (Runnable listener : run) {
            listener.run();
        }
        return true;
    }

    public boolean setException(Throwable throwable) {
        return set(new Failure(throwable));
    }

    public void setFuture(BaseFuture future) {
        future.addListener(() -> set(future.value), Runnable::run);
    }

    @Override
    public boolean cancel(boolean interrupt) {
        return set(new CancelledState());
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (value == null) {
                listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        Object result = value;
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        if (result instanceof CancelledState) {
            throw new CancellationException();
        }
        return result == NULL ? null : result;
    }

    private static final Object NULL = new Object();

    public static final class CancelledState {}

    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
