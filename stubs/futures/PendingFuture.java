// Stand-in for Guava's ListenableFuture as the video encoder and Google Mobile Ads name it.
package futures;

public interface PendingFuture {
    boolean cancel(boolean mayInterruptIfRunning);
}
