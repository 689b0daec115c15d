// Stand-in for WorkManager's AbstractFuture (futures.BaseFuture).
package app.futures;

public abstract class AbstractResultFuture extends futures.BaseFuture {
    /** A cancelled future's value. */
    public static class Cancellation {}
}
