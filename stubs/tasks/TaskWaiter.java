// Stand-in for Play services' Tasks.await: waits for a task and hands back its result or throws its failure.
package tasks;

import java.util.concurrent.ExecutionException;

public final class TaskWaiter {
    private TaskWaiter() {
    }

    public static Object await(TaskImpl task) throws ExecutionException, InterruptedException {
        synchronized (task) {
            while (!task.isComplete()) {
                task.wait();
            }
        }
        if (task.getException() != null) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
}
