// Stand-in for WorkManager's Processor: starting a work runs its worker, which first hands its foreground info (the
// notification it runs under) to the work's foreground future, on the main thread.
package workcommands;

import android.os.Handler;
import android.os.Looper;

import app.dispatch2.DispatchRunnable;
import app.futures.ForegroundFuture;
import app.work.ForegroundWorker;

import java.util.HashMap;
import java.util.Map;

public class WorkProcessor implements ConstraintsHandler.Processor {
    public final ForegroundWorker.Worker worker;
    public final ForegroundFuture workFuture = new ForegroundFuture();
    public final ForegroundFuture foregroundInfo = new ForegroundFuture();
    public final Map<Object, Boolean> started = new HashMap<>();

    public WorkProcessor(ForegroundWorker.Worker worker) {
        this.worker = worker;
    }

    @Override
    public boolean startWork(Object startToken, Object runtimeExtras) {
        if (started.containsKey(startToken)) {
            return false;
        }
        started.put(startToken, true);
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(8, new ForegroundWorker(workFuture, worker), foregroundInfo));
        return true;
    }
}
