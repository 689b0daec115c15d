// Stand-in for Play services' TaskCompletionSource under this name.
package tasks;

public class TaskSource {
    public final PendingTask task = new PendingTask();

    public void complete(Object result) {
        synchronized (task) {
            task.result = result;
            task.complete = true;
            task.notifyAll();
        }
    }

    public void fail(Exception exception) {
        synchronized (task) {
            task.exception = exception;
            task.complete = true;
            task.notifyAll();
        }
    }
}
