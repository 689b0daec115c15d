// Stand-in for CameraX's AsyncFunction under this name.
package futureutils;

public interface AsyncTransform {
    listenable.PendingFuture apply(Object input) throws Exception;
}
