// Stand-in for CameraX's AsyncFunction.
package async;

public interface FutureTransform {
    PendingFuture apply(Object input);
}
