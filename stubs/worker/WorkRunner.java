// Stand-in for AndroidX WorkManager's WorkerWrapper: once the foreground future is done, starts the worker and takes its result.
package worker;

import ads.tasks.TaskRunnable;

import futures.BaseFuture;
import futures.ForegroundFuture;

import java.util.concurrent.Executor;
import workmodel.WorkEntry;

public class WorkRunner {
    public static final String TAG = "WM-WorkerWrapper";
    public final BaseFuture result = new BaseFuture();
    public final WorkEntry spec;
    public final Worker worker;

    public WorkRunner(WorkEntry spec, Worker worker) {
        this.spec = spec;
        this.worker = worker;
    }

    public void run(ForegroundFuture foreground, Executor executor) {
        foreground.addListener(new TaskRunnable(5, this, foreground), executor);
    }

    /** WorkManager's ListenableWorker: its foreground info and its work. */
    public interface Worker extends app.work.ForegroundWorker.Worker {
        BaseFuture startWork();
    }
}
