// Stand-in for WorkManager's Processor and greedy scheduler: unique work (a work enqueued again under its id replaces
// the earlier one), held until its start time through the delayed tracker and until the network is on through the
// network constraint tracker (Android's ConnectivityManager tells it), then run through the worker wrapper once the
// worker's foreground info is in; a periodic work is scheduled again after each run.
package workcommands;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import app.dispatch2.DispatchRunnable;
import app.futures.ForegroundFuture;
import app.notify.ListenerNotifier;
import app.work.ForegroundWorker;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import listenable.PendingFuture;
import scheduling.DelayedScheduler;
import worker.WorkRunner;
import workids.WorkId;
import workmodel.WorkEntry;
import worktimers.DelayedWorkTimer;

public class WorkProcessor implements ConstraintsHandler.Processor, DelayedScheduler.Scheduler {
    private final Handler main = new Handler(Looper.getMainLooper());
    public final ListenerNotifier network = new ListenerNotifier(main::post);
    public final DelayedScheduler delayed = new DelayedScheduler(this);
    private final DelayedWorkTimer timer = new DelayedWorkTimer(main);
    public final Map<String, Work> works = new HashMap<>();

    public WorkProcessor(Context context) {
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkInfo active = connectivity.getActiveNetworkInfo();
        network.setState(active != null && active.isConnected());
        connectivity.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network available) {
                network.setState(true);
            }

            @Override
            public void onLost(Network lost) {
                network.setState(false);
            }
        });
    }

    /** One enqueued work: its spec, worker, constraint handler, wrapper and futures. */
    public static class Work {
        public final WorkEntry spec;
        public final WorkRunner.Worker worker;
        public final ForegroundFuture future = new ForegroundFuture();
        public final ForegroundFuture foregroundInfo = new ForegroundFuture();
        public ConstraintsHandler handler;
        public WorkRunner runner;

        Work(WorkEntry spec, WorkRunner.Worker worker) {
            this.spec = spec;
            this.worker = worker;
        }
    }

    /** Enqueues the work under its id, replacing an earlier work of that id. */
    public void enqueueUniqueWork(WorkEntry spec, WorkRunner.Worker worker) {
        // Any earlier work under the same id is always replaced here, whereas WorkManager's
        // enqueueUniqueWork takes a unique name and an ExistingWorkPolicy, which can also keep or
        // append to the existing work.
        main.post(() -> {
            Work earlier = works.put(spec.id, new Work(spec, worker));
            if (earlier != null) {
                earlier.future.cancel(true);
                if (earlier.runner != null) {
                    earlier.runner.result.cancel(true);
                }
                stopTracking(earlier);
            }
            long delay = spec.startTime - System.currentTimeMillis();
            if (delay > 0) {
                delayed.schedule(spec, delay);
            } else {
                schedule(spec);
            }
        });
    }

    private void stopTracking(Work work) {
        if (work.handler != null) {
            network.listeners.remove(work.handler);
            work.handler.stopWork();
        }
    }

    /** The work is due: it waits for the network. */
    @Override
    public void schedule(WorkEntry spec) {
        Work work = works.get(spec.id);
        if (work == null || work.spec != spec) {
            return;
        }
        work.handler = new ConstraintsHandler(new WorkId(spec.id), spec, new ConstraintsHandler.Dispatcher(this, timer));
        network.addListener(work.handler);
    }

    @Override
    public boolean startWork(Object startToken, Object runtimeExtras) {
        WorkEntry spec = (WorkEntry) startToken;
        Work work = works.get(spec.id);
        if (work == null || work.spec != spec || work.runner != null) {
            return false;
        }
        WorkRunner runner = new WorkRunner(spec, work.worker);
        work.runner = runner;
        futures.ForegroundFuture foregroundStep = new futures.ForegroundFuture();
        ForegroundWorker.Worker foreground = () -> {
            PendingFuture<?> info = work.worker.getForegroundInfoAsync();
            info.addListener(() -> {
                try {
                    foregroundStep.set(info.get());
                } catch (InterruptedException | ExecutionException e) {
                    foregroundStep.setException(e.getCause() != null ? e.getCause() : e);
                }
            }, Runnable::run);
            return info;
        };
        main.post(new DispatchRunnable(8, new ForegroundWorker(work.future, foreground), work.foregroundInfo));
        runner.run(foregroundStep, main::post);
        runner.result.addListener(() -> finished(work), main::post);
        return true;
    }

    private void finished(Work work) {
        stopTracking(work);
        if (work.spec.interval > 0 && works.get(work.spec.id) == work) {
            work.runner = null;
            delayed.schedule(work.spec, work.spec.interval);
        }
    }
}
