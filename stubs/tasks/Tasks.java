// Stand-in for Play services' Tasks: call runs the work at once and hands back its finished task; completed
// (forResult) and allOf (whenAll).
package tasks;

import java.util.List;
import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {}

    public static TaskImpl call(Callable<?> work) {
        TaskImpl task = new TaskImpl();
        try {
            task.setResult(work.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }

    public static TaskImpl completed(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    /** A task completed with null when every task in the list is; tasks here complete as they are made. */
    public static TaskImpl allOf(List<Task> tasks) {
        TaskImpl all = new TaskImpl();
        for (Task task : tasks) {
            if (!((TaskImpl) task).isComplete()) {
                return all;
            }
        }
        all.markComplete();
        return all;
    }
}
