// Stand-in for a scheduler whose alarm posts a run onto its handler.
package background;

import android.os.Handler;

public class TaskScheduler {
    public final Handler executor;
    public int runs;

    public TaskScheduler(Handler executor) {
        this.executor = executor;
    }

    public class RunTask implements Runnable {
        @Override
        public void run() {
            runs++;
        }
    }

    public static class AlarmTask {
        public final TaskScheduler outer;

        public AlarmTask(TaskScheduler outer) {
            this.outer = outer;
        }
    }
}
