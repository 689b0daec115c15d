// Stand-in for a value that hands back its own future.
package processing;

public interface FutureSource {
    listenable.PendingFuture toFuture();
}
