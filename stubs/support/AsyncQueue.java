// Stand-in for Firestore's AsyncQueue: runs tasks on a handler, delayed ones keyed by timer id.
package support;

import android.os.Handler;

public class AsyncQueue {
    public final Handler handler;

    public AsyncQueue(Handler handler) {
        this.handler = handler;
    }

    /**
     * Returns nothing here, unlike Firestore's AsyncQueue, whose enqueue hands back a Task.
     */
    public void enqueue(Runnable task) {
        handler.post(task);
    }

    public DelayedTask enqueueAfterDelay(TimeoutConfig.Key timerId, long delayMs, Runnable task) {
        DelayedTask delayed = new DelayedTask(timerId, task);
        handler.postDelayed(delayed, delayMs);
        return delayed;
    }

    public final class DelayedTask implements Runnable {
        public final TimeoutConfig.Key timerId;
        public final Runnable task;

        DelayedTask(TimeoutConfig.Key timerId, Runnable task) {
            this.timerId = timerId;
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }

        public void cancel() {
            handler.removeCallbacks(this);
        }
    }
}
