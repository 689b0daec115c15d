// Stand-in for Firestore's AsyncQueue under this name (support.AsyncQueue): delayed tasks by timer.
package app.async;

import android.os.Handler;
import android.os.Looper;

public class DelayedQueue extends support.AsyncQueue {
    public DelayedQueue() {
        super(new Handler(Looper.getMainLooper()));
    }

    public enum Timer {
        GARBAGE_COLLECTION
    }

    public Runnable schedule(Timer timer, long delayMs, Runnable task) {
        handler.postDelayed(task, delayMs);
        return task;
    }
}
