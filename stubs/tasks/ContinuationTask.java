// Stand-in for Play services Tasks' continueWithTask completion listener: passes the continued task's outcome to the result.
package tasks;

public class ContinuationTask implements SuccessListener, FailureListener, CancelListener {
    public final Continuation continuation;
    public final TaskImpl result;

    public ContinuationTask(Continuation continuation, TaskImpl result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception exception) {
        result.setException(exception);
    }

    @Override
    public void onCanceled() {
        result.cancel();
    }
}
