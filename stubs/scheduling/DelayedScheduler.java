// Stand-in for AndroidX WorkManager's DelayedWorkTracker: hands work to the scheduler after its delay.
package scheduling;

import ads.tasks.TaskRunnable;

import android.os.Handler;
import android.os.Looper;

import workmodel.WorkEntry;

public class DelayedScheduler {
    public static final String TAG = "WM-DelayedWorkTracker";
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Scheduler scheduler;

    public DelayedScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void schedule(WorkEntry entry, long delayMs) {
        // Unlike WorkManager's DelayedWorkTracker, an earlier pending post for the same work is
        // not cancelled first.
        handler.postDelayed(new TaskRunnable(6, this, entry), delayMs);
    }

    public interface Scheduler {
        void schedule(WorkEntry entry);
    }
}
