// Stand-in for WorkManager's DelayMetCommandHandler: its work id, start state and dispatcher.
package workcommands;

import workids.WorkId;
import worktimers.DelayedWorkTimer;

public class ConstraintsHandler {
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
