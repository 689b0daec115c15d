// Stand-in for AndroidX WorkManager's AbstractFuture/SettableFuture: set once, then runs its listeners (also the
// app.futures and workfutures names).
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class BaseFuture implements PendingFuture, listenable.ListenableResult {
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

    /** Takes the other future's outcome once it is done. */
    public boolean setFuture(listenable.ListenableResult future) {
        // Unlike the library, this always returns true, leaves this future unset until the other
        // one finishes, and never cancels the other future; the library returns false when this
        // one is already set, and then cancels the other future if this one was cancelled.
        future.addListener(() -> {
            try {
                set(future.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException | CancellationException e) {
                cancel(false);
            }
        }, Runnable::run);
        return true;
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

    public static final class CancelledState extends app.futures.AbstractResultFuture.Cancellation {}

    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
