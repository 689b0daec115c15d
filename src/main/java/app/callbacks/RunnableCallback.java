/*
 * Adapts an Action to a future callback: success runs the action and ignores the result, and
 * failure is dropped without any effect.
 */
package app.callbacks;

import app.actions.Action;
import futures.FutureCallback;

public final class RunnableCallback implements FutureCallback {
    public final Action action;

    public RunnableCallback(Action action) {
        this.action = action;
    }

    @Override
    public final void onFailure(Throwable failure) {
    }

    @Override
    public final void onSuccess(Object result) {
        this.action.run();
    }
}
