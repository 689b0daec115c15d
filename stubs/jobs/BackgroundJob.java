// Stand-in for a background job that runs its work on its own executor.
package jobs;

import capture.CaptureSession;

import java.util.concurrent.ExecutorService;

public class BackgroundJob implements CaptureSession.Task {
    public final ExecutorService executor;
    private final Runnable work;

    public BackgroundJob(ExecutorService executor, Runnable work) {
        this.executor = executor;
        this.work = work;
    }

    @Override
    public void execute() {
        work.run();
    }
}
