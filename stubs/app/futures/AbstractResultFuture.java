// Stand-in for WorkManager's AbstractFuture: the value set, or a Cancellation once cancelled.
package app.futures;

public abstract class AbstractResultFuture {
    public volatile Object value;

    public static final class Cancellation {
        public final boolean interrupt;

        public Cancellation(boolean interrupt) {
            this.interrupt = interrupt;
        }
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        if (value != null) {
            return false;
        }
        value = new Cancellation(mayInterruptIfRunning);
        return true;
    }
}
