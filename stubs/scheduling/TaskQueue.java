// Stand-in for an async queue's scheduled tasks and their handles.
package scheduling;

public final class TaskQueue {
    private TaskQueue() {
    }

    public static class Task {
        public boolean done;
        public boolean cancelled;
    }

    public static class Handle {
        public final Task task;

        public Handle(Task task) {
            this.task = task;
        }

        public void cancel() {
            task.cancelled = true;
        }
    }
}
