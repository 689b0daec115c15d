// Stand-in for CameraX's CameraXExecutors.mainThreadExecutor(): runs work on the main looper.
package threads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThread {
    private MainThread() {
    }

    public static Executor executor() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
