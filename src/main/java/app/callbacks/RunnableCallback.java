package app.callbacks;

import app.actions.Action;
import futures.FutureCallback;

/**
 * Runs the action only on success; failures are ignored.
 */
public final class RunnableCallback implements FutureCallback {
    public final Action action;

    public RunnableCallback(Action action) {
        this.action = action;
    }

    @Override // ResultCallback
    public final void onFailure(Throwable th) {
    }

    @Override // ResultCallback
    public final void onSuccess(Object obj) {
        this.action.run();
    }
}
