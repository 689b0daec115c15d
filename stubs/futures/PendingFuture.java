// Stand-in for Guava's ListenableFuture as the video encoder names it.
package futures;

public interface PendingFuture {
}
