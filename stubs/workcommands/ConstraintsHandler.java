// Stand-in for WorkManager's DelayMetCommandHandler: its work id, start state and dispatcher; it hears the tracked
// constraint's state.
package workcommands;

import workids.WorkId;
import worktimers.DelayedWorkTimer;

public class ConstraintsHandler implements app.listeners.ListenerCallback {
    public static final String TAG = "WM-DelayMetCommandHandler";

    public int currentState;
    public final WorkId workId;
    public final Object startToken;
    public final Dispatcher dispatcher;
    public boolean stopped;

    public ConstraintsHandler(WorkId workId, Object startToken, Dispatcher dispatcher) {
        this.workId = workId;
        this.startToken = startToken;
        this.dispatcher = dispatcher;
    }

    /** The tracked constraint's state: once it is met, the work starts on the main thread. */
    @Override
    public void onChanged(Object state) {
        if (Boolean.TRUE.equals(state)) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.runtime.TaskRunner(this, 2));
        }
    }

    public void stopWork() {
        stopped = true;
    }

    public static class Dispatcher {
        public final Processor processor;
        public final DelayedWorkTimer workTimer;

        public Dispatcher(Processor processor, DelayedWorkTimer workTimer) {
            this.processor = processor;
            this.workTimer = workTimer;
        }
    }

    public interface Processor {
        boolean startWork(Object startToken, Object runtimeExtras);
    }
}
