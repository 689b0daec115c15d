// Stand-in for Play services Tasks' Task implementation that its owner completes.
package tasks;

public class TaskResult extends PendingResult {
    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void cancel() {
        finish(null, null, true);
    }
}
