// Stand-in for Play services' TaskCompletionSource as Firestore's async queue uses it.
package tasks;

public class TaskCompletion {
    public Object result;
    public Exception exception;

    public void setResult(Object result) {
        this.result = result;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
