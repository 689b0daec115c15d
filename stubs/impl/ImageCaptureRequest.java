// Stand-in for CameraX's DeferrableSurface (also cameraimpl.SessionResource and capture.ImageCaptureRequest, which
// extend it with no state): a surface handed over once it is ready, its use count and its termination future; release
// (and free) closes it, and a closed surface with no use (nothing counts one here) terminates.
package impl;

import android.util.Log;
import android.util.Size;
import android.view.Surface;

import futures.FutureAdapter;

import java.util.concurrent.atomic.AtomicInteger;

import listenable.PendingFuture;

public abstract class ImageCaptureRequest {
    public static final AtomicInteger USED_COUNT = new AtomicInteger();
    public static final AtomicInteger TOTAL_COUNT = new AtomicInteger();
    public final Size size;
    public final int format;
    public final Object lock = new Object();
    public Boolean closed = false;
    public int useCount;
    public FutureAdapter.Completer closeCompleter;
    public final PendingFuture<Void> terminationFuture = FutureAdapter.getFuture(completer -> {
        synchronized (lock) {
            closeCompleter = completer;
        }
        return "DeferrableSurface-termination(" + this + ")";
    });

    public ImageCaptureRequest(Size size, int format) {
        this.size = size;
        this.format = format;
    }

    public abstract PendingFuture<Surface> provideSurfaceImpl();

    public final PendingFuture<Surface> getSurface() {
        return provideSurfaceImpl();
    }

    public void release() {
        FutureAdapter.Completer completer = null;
        synchronized (lock) {
            closed = true;
            if (useCount == 0) {
                completer = closeCompleter;
                closeCompleter = null;
            }
        }
        if (completer != null) {
            completer.set(null);
        }
    }

    public void free() {
        release();
    }

    public void printGlobalCounts(int used, int total, String message) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + "}");
    }

    public static class ClosedException extends Exception {
        public final ImageCaptureRequest surface;

        public ClosedException(String message, ImageCaptureRequest surface) {
            super(message);
            this.surface = surface;
        }
    }
}
