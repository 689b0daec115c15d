// Stand-in for a CameraX posted step: hands the setup to the sequential executor.
package executors;

import workers.WorkerPool;

public class PostedTask implements Runnable {
    public final WorkerPool pool;
    public final SequentialExecutor executor;
    public final Runnable setup;
    public final int kind;

    public PostedTask(WorkerPool pool, SequentialExecutor executor, Runnable setup, int kind) {
        this.pool = pool;
        this.executor = executor;
        this.setup = setup;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.execute(setup);
    }
}
