// Stand-in for Play services' TaskImpl: a task whose outcome is set once.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl implements ResultData {
    private final List<ResultListener> listeners = new ArrayList<>();
    private Object result;
    private Exception exception;
    private boolean complete;

    public void setResult(Object result) {
        this.result = result;
        complete = true;
        notifyListeners();
    }

    public void setException(Exception exception) {
        this.exception = exception;
        complete = true;
        notifyListeners();
    }

    /** Completes the task with null. */
    public void markComplete() {
        setResult(null);
    }

    public boolean isComplete() {
        return complete;
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }

    /** Calls the listener once the task is complete: at once if it already is. */
    public TaskImpl addOnCompleteListener(ResultListener listener) {
        if (complete) {
            listener.onResult(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    private void notifyListeners() {
        for (ResultListener listener : listeners) {
            listener.onResult(this);
        }
        listeners.clear();
    }
}
