// Stand-in for Play services' Tasks.call: runs the work at once and hands back its finished task.
package tasks;

import java.util.concurrent.Callable;

public final class Tasks {
    private Tasks() {
    }

    public static TaskImpl call(Callable<?> work) {
        TaskImpl task = new TaskImpl();
        try {
            task.setResult(work.call());
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
