// Stand-in for CameraX's AsyncFunction under this name.
package futures;

import async.PendingFuture;

public interface AsyncStep {
    PendingFuture apply(Object input);
}
