// Stand-in for CameraX's initialisation attempt (the same job as the camera stand-in's retry attempt): it marks the camera system initialised and completes.
package app.callbacks;

import android.content.Context;

import java.util.concurrent.Executor;

import adapter.FutureAdapter;

public final class InitTask implements Runnable {
    public final int attempt;
    public final long startMillis;
    public final CameraSystem owner;
    public final Context context;
    public final Executor executor;
    public final FutureAdapter.CaptureResult completer;

    public InitTask(int attempt, long startMillis, CameraSystem owner, Context context, Executor executor, FutureAdapter.CaptureResult completer) {
        this.attempt = attempt;
        this.startMillis = startMillis;
        this.owner = owner;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}
