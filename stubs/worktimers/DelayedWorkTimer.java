// Stand-in for WorkManager's WorkTimer: one pending timer per work id, posted on its scheduler's handler.
package worktimers;

import workids.WorkId;

import java.util.HashMap;
import java.util.Map;

public class DelayedWorkTimer {
    public static final String TAG = "WM-WorkTimer";

    public final Object lock = new Object();
    public final Map<WorkId, TimerRunnable> timerMap = new HashMap<>();
    public final Map<WorkId, Object> listenerMap = new HashMap<>();
    public final Scheduler scheduler;

    public DelayedWorkTimer(Object handler) {
        this.scheduler = new Scheduler(handler);
    }

    public void stopTimer(WorkId workId) {
        synchronized (lock) {
            TimerRunnable runnable = timerMap.remove(workId);
            if (runnable != null) {
                listenerMap.remove(workId);
                ((android.os.Handler) scheduler.handler).removeCallbacks(runnable);
            }
        }
    }

    public static class Scheduler {
        public final Object handler;

        public Scheduler(Object handler) {
            this.handler = handler;
        }
    }

    public static class TimerRunnable implements Runnable {
        public final DelayedWorkTimer timer;
        public final WorkId workId;

        public TimerRunnable(DelayedWorkTimer timer, WorkId workId) {
            this.timer = timer;
            this.workId = workId;
        }

        /**
         * This run only clears both maps and never calls the stored listener, whereas
         * WorkManager's WorkTimerRunnable also calls the listener's onTimeLimitExceeded for the
         * id.
         */
        @Override
        public void run() {
            synchronized (timer.lock) {
                timer.timerMap.remove(workId);
                timer.listenerMap.remove(workId);
            }
        }
    }
}
