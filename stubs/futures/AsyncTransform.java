// Stand-in for CameraX's AsyncFunction: turns a value into a future.
package futures;

import listenable.PendingFuture;

public interface AsyncTransform {
    PendingFuture apply(Object input) throws Exception;
}
