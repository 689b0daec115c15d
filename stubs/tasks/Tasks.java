// Stand-in for Play services' Tasks: call runs the work through DispatchTask 8 on the executor given (at once without
// one) and hands back its task; completed (forResult) and allOf (whenAll).
package tasks;

import ads.tasks.DispatchTask;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class Tasks {
    protected Tasks() {}

    public static TaskImpl call(Callable<?> work) {
        return call(Runnable::run, work);
    }

    public static TaskImpl call(Executor executor, Callable<?> work) {
        TaskImpl task = new TaskImpl();
        executor.execute(new DispatchTask(8, task, work));
        return task;
    }

    public static TaskImpl completed(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    /** completed under F6.l_2's name. */
    public static TaskImpl e(Object value) {
        return completed(value);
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
