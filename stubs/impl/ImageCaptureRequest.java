// Stand-in for CameraX's DeferrableSurface: use count, close and termination futures.
package impl;

import android.util.Log;

import futures.FutureAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import listenable.PendingFuture;

public class ImageCaptureRequest {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Object lock = new Object();
    public Boolean closed = false;
    public int useCount;
    public FutureAdapter.Completer closeCompleter;
    public final PendingFuture terminationFuture;

    public ImageCaptureRequest() {
        terminationFuture = FutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                closeCompleter = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
    }

    /** Drops one use; the surface terminates once it is closed and unused. */
    public void release() {
        FutureAdapter.Completer completer = null;
        synchronized (lock) {
            if (useCount == 0) {
                throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
            }
            useCount--;
            if (useCount == 0 && closed) {
                completer = closeCompleter;
                closeCompleter = null;
            }
        }
        if (completer != null) {
            completer.set(null);
        }
    }

    public void printGlobalCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }
}
