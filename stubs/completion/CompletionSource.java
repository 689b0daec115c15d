// Stand-in for Play services' TaskCompletionSource: the result or failure set once.
package completion;

public class CompletionSource {
    public Object result;
    public Exception exception;
    public boolean complete;

    public void setResult(Object result) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.result = result;
        complete = true;
    }

    public void setException(Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.exception = exception;
        complete = true;
    }
}
