// Stand-in for Play services' Tasks: call runs the work at once and hands back its finished task; completed
// (forResult) and allOf (whenAll).
package tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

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

    /** A task completed with null once every task in the list is. */
    public static TaskImpl allOf(List<Task> tasks) {
        TaskImpl all = new TaskImpl();
        AtomicInteger pending = new AtomicInteger(tasks.size());
        if (tasks.isEmpty()) {
            all.markComplete();
        }
        for (Task task : tasks) {
            ((TaskImpl) task).addOnCompleteListener(new ResultListener() {
                @Override
                public void onResult(Task done) {
                    if (pending.decrementAndGet() == 0) {
                        all.markComplete();
                    }
                }
            });
        }
        return all;
    }
}
