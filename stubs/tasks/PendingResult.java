// Stand-in for Play services Tasks' Task: completes once, then runs its listeners on their executors.
package tasks;

import ads.tasks.DispatchTask;
import ads.tasks.TaskRunnable;

import results.ResultData;
import results.SuccessListenerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class PendingResult extends ResultData implements Task {
    private final List<Runnable> onComplete = new ArrayList<>();
    private boolean complete;
    private boolean canceled;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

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

    void finish(Object result, Exception exception, boolean canceled) {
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

    public PendingResult addSuccessListener(Executor executor, SuccessListener listener) {
        SuccessListenerHolder holder = new SuccessListenerHolder(listener);
        whenComplete(() -> {
            if (exception == null && !canceled) {
                executor.execute(new TaskRunnable(4, holder, this));
            }
        });
        return this;
    }

    public PendingResult addFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
        return this;
    }

    public PendingResult addCancelListener(Executor executor, CancelListener listener) {
        whenComplete(() -> {
            if (canceled) {
                executor.execute(listener::onCanceled);
            }
        });
        return this;
    }

    public PendingResult continueWithTask(Executor executor, Continuation continuation) {
        TaskResult next = new TaskResult();
        ContinuationTask task = new ContinuationTask(continuation, next);
        whenComplete(() -> executor.execute(new DispatchTask(7, this, task)));
        return next;
    }
}
