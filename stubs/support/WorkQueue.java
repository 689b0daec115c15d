// Stand-in for Firestore's AsyncQueue under this name: delayed tasks by timer kind on a handler.
package support;

import android.os.Handler;

public class WorkQueue extends AsyncQueue {
    public WorkQueue(Handler handler) {
        super(handler);
    }

    public enum TimerKind {
        INDEX_BACKFILL
    }

    public void checkThread() {
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Not on the queue's thread");
        }
    }

    /**
     * The kind argument is ignored here, unlike Firestore, which keys a delayed task by its timer
     * id.
     */
    public ScheduledTask schedule(TimerKind kind, long delayMs, Runnable action) {
        ScheduledTask task = new ScheduledTask(this, action);
        handler.postDelayed(new app.callbacks.DispatchRunnable(task, 20), delayMs);
        return task;
    }

    public static class ScheduledTask {
        public final WorkQueue owner;
        public final Runnable action;
        public Object handle;

        public ScheduledTask(WorkQueue owner, Runnable action) {
            this.owner = owner;
            this.action = action;
            this.handle = action;
        }

        public void markDone() {
            handle = null;
        }
    }
}
