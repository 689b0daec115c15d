// Stand-in for a serial executor: each step schedules the next task when it ends.
package serial;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialRunner {
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    public class Step {
        public void scheduleNext() {
            Runnable next = tasks.poll();
            if (next != null) {
                executor.execute(next);
            }
        }
    }
}
