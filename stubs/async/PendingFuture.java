// Stand-in for Guava's ListenableFuture as CameraX's futures name it.
package async;

import java.util.concurrent.Executor;

public interface PendingFuture {
    void addListener(Runnable listener, Executor executor);
}
