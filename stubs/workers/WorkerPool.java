// Stand-in for CameraX's background worker pool: the executor its work runs on.
package workers;

import java.util.concurrent.Executor;

public class WorkerPool {
    public final Executor executor;

    public WorkerPool(Executor executor) {
        this.executor = executor;
    }
}
