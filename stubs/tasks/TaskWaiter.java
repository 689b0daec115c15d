// Stand-in for Play services' Tasks.await: waits for a task and hands back its result or throws its failure.
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    private TaskWaiter() {
    }

    public static Object await(PendingTask task) throws ExecutionException, InterruptedException {
        synchronized (task) {
            while (!task.complete) {
                task.wait();
            }
        }
        if (task.exception != null) {
            throw new ExecutionException(task.exception);
        }
        return task.result;
    }
}
