// Stand-in for AndroidX Room's TransactionExecutor (shrunk name): runs queued tasks one at a time; a() schedules the next.
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class o_2 implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public o_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(new app.dispatch.DispatchRunnable(12, command, this));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
