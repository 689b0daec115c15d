// Stand-in for CameraX's initialisation attempt: on failure it posts the next attempt (RetryRunnable) after 500 ms,
// until 3 s have passed since the first.
package app.callbacks;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.Executor;

import futures.FutureAdapter;

public final class RetryAttempt implements Runnable {
    public final int attempt;
    public final long startMillis;
    public final CameraSystem owner;
    public final Context context;
    public final Executor executor;
    public final FutureAdapter.Completer completer;

    public RetryAttempt(int attempt, long startMillis, CameraSystem owner, Context context, Executor executor, FutureAdapter.Completer completer) {
        this.attempt = attempt;
        this.startMillis = startMillis;
        this.owner = owner;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            // An attempt here succeeds once the device's cameras are listed, unlike CameraX, whose
            // attempt also builds its camera factory and surface manager.
            owner.loadCameras(context);
            completer.set(null);
        } catch (Exception e) {
            if (SystemClock.elapsedRealtime() - startMillis < 3000L - 500L) {
                owner.handler.postDelayed(new RetryRunnable(attempt, startMillis, owner, context, executor, completer), 500L);
            } else {
                completer.setException(e);
            }
        }
    }
}
