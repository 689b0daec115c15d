// Stand-in for WorkManager's ConstraintTrackingWorker (shrunk names): its lock, whether constraints went unmet, and its result future.
package androidx.work.impl.workers;

import androidx.work.i_2;

import workfutures.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object c = new Object();
    public volatile boolean d;
    public final ResultFuture<i_2.a_2> e = new ResultFuture<>();
}
