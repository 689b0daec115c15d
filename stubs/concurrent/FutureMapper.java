// Stand-in for Guava's AsyncFunction under this name.
package concurrent;

public interface FutureMapper {
    listenable.PendingFuture apply(Object input) throws Exception;
}
