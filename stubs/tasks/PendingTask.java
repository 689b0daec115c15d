// Stand-in for Play services' Task under this name: a result or a failure, once complete.
package tasks;

public class PendingTask {
    public boolean complete;
    public Object result;
    public Exception exception;

    public static PendingTask completed(Object result) {
        PendingTask task = new PendingTask();
        task.complete = true;
        task.result = result;
        return task;
    }
}
