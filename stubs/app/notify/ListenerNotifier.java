// Stand-in for WorkManager's ConstraintTracker: the tracked state its listeners hear, handed to each of them on the
// task executor whenever it changes, and to a new listener as it is added.
package app.notify;

import app.dispatch2.DispatchRunnable;
import app.listeners.ListenerCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class ListenerNotifier {
    public Object state;
    public final List<ListenerCallback> listeners = new ArrayList<>();
    private final Executor taskExecutor;

    public ListenerNotifier(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    public void addListener(ListenerCallback listener) {
        listeners.add(listener);
        if (state != null) {
            taskExecutor.execute(new DispatchRunnable(6, java.util.Collections.singletonList(listener), this));
        }
    }

    public void setState(Object newState) {
        if (newState == null ? state == null : newState.equals(state)) {
            return;
        }
        state = newState;
        taskExecutor.execute(new DispatchRunnable(6, new ArrayList<>(listeners), this));
    }
}
