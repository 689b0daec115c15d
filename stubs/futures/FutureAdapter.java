// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter (Resolver, Completer, SafeFuture): a future that a resolver completes through the completer it is handed.
package futures;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureAdapter {
    private FutureAdapter() {
    }

    public interface Resolver {
        Object attachCompleter(Completer completer) throws Exception;
    }

    public static <T> Listener<T> getFuture(Resolver resolver) {
        Completer<T> completer = new Completer<>();
        Listener<T> result = new Listener<>();
        completer.future = result;
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                // The tag is kept but never shown; the library's future puts it in its toString.
                completer.tag = tag;
            }
        } catch (Exception e) {
            result.future.setException(e);
        }
        return result;
    }

    /** The same as getFuture, under the name the capture pipeline calls. */
    public static <T> Listener<T> create(Resolver resolver) {
        return getFuture(resolver);
    }

    /**
     * Nothing fails the future if a completer is dropped without being used; the library's
     * completer fails it with FutureGarbageCollectedException when garbage collected.
     */
    public static final class Completer<T> {
        Listener<T> future;
        Object tag;

        public boolean set(T value) {
            return future.future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.future.setException(t);
        }

        public boolean setCancelled() {
            return future.future.cancel(true);
        }
    }

    /** The future handed to callers; {@code future} is the settable future behind it. */
    public static final class Listener<T> implements listenable.PendingFuture<T> {
        public final SettableFuture<T> future = SettableFuture.create();

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.addListener(listener, executor);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
