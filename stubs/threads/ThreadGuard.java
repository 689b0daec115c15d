// Stand-in for Crashlytics' worker checks: disk work stays off the main thread.
package threads;

import android.os.Looper;

public final class ThreadGuard {
    private ThreadGuard() {
    }

    public static void checkBackgroundThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Must not be called on a main thread");
        }
    }
}
