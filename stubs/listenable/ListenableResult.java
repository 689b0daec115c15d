// Stand-in for Guava's ListenableFuture as WorkManager names it.
package listenable;

public interface ListenableResult {
}
