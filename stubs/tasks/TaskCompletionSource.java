// Stand-in for Play services' TaskCompletionSource: the source and its task are one object here.
package tasks;

public class TaskCompletionSource extends TaskImpl {
    public final TaskImpl task = this;

    public TaskImpl getTask() {
        return this;
    }

    public void complete(Object result) {
        setResult(result);
    }

    public void fail(Exception exception) {
        setException(exception);
    }
}
