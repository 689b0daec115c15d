// Stand-in for Play services Tasks' Task and its implementation: completes once, then runs its listeners (on their
// executors where they come with one).
package tasks;

import ads.tasks.DispatchTask;
import ads.tasks.TaskRunnable;

import results.SuccessListenerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskImpl extends results.ResultData implements ResultData {
    private final List<Runnable> onComplete = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * When the task is incomplete or canceled, this gives the stored result rather than throwing,
     * unlike Play services, which throws IllegalStateException or CancellationException in those
     * cases.
     */
    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new TaskExecutionException(exception);
        }
        return result;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null && !canceled;
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    @Override
    public boolean succeeded() {
        return isSuccessful();
    }

    @Override
    public Exception failure() {
        return getException();
    }

    public void setResult(Object result) {
        finish(result, null, false);
    }

    public void setException(Exception exception) {
        finish(null, exception, false);
    }

    public void cancel() {
        finish(null, null, true);
    }

    /** Completes the task with null. */
    public void markComplete() {
        setResult(null);
    }

    private void finish(Object result, Exception exception, boolean canceled) {
        List<Runnable> listeners;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            this.canceled = canceled;
            listeners = new ArrayList<>(onComplete);
            onComplete.clear();
            notifyAll();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                onComplete.add(listener);
                return;
            }
        }
        listener.run();
    }

    /** Calls the listener once the task is complete: at once if it already is. */
    public TaskImpl addOnCompleteListener(ResultListener listener) {
        // The listener runs on the completing or calling thread here, unlike Play services, which
        // runs a listener added without an executor on the main thread.
        whenComplete(() -> listener.onResult(this));
        return this;
    }

    /** The same, for a listener under the name results.ResultListener. */
    public TaskImpl addOnCompleteListener(results.ResultListener listener) {
        whenComplete(() -> listener.onTaskComplete(this));
        return this;
    }

    public TaskImpl addSuccessListener(Executor executor, SuccessListener listener) {
        SuccessListenerHolder holder = new SuccessListenerHolder(listener);
        whenComplete(() -> {
            if (exception == null && !canceled) {
                executor.execute(new TaskRunnable(4, holder, this));
            }
        });
        return this;
    }

    public TaskImpl addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    public TaskImpl addCancelListener(Executor executor, CancelListener listener) {
        whenComplete(() -> {
            if (canceled) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    public TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        ContinuationTask task = new ContinuationTask(continuation, next);
        whenComplete(() -> executor.execute(new DispatchTask(7, this, task)));
        return next;
    }
}
