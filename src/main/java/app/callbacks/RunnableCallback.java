package app.callbacks;

import app.actions.Action;
import app.futures.ResultCallback;

/**
 * Runs the action only on success; failures are ignored.
 */
public final class RunnableCallback implements ResultCallback {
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
