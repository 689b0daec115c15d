// Stand-in for CameraX's AsyncFunction under this name.
package transforms;

import listenable.PendingFuture;

public interface AsyncFunction extends futures.AsyncTransform {
    @Override
    PendingFuture apply(Object input);
}
