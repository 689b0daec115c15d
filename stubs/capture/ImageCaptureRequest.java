// Stand-in for CameraX's DeferrableSurface: a surface handed over once it is ready; release ends it.
package capture;

import android.util.Size;
import android.view.Surface;

import futures.FutureAdapter;
import listenable.PendingFuture;

public abstract class ImageCaptureRequest {
    public final Size size;
    public final int format;
    private FutureAdapter.Completer<Void> terminationCompleter;
    public final PendingFuture<Void> terminationFuture = FutureAdapter.getFuture(completer -> {
        terminationCompleter = completer;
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
        terminationCompleter.set(null);
    }

    public static class ClosedException extends Exception {
        public final ImageCaptureRequest surface;

        public ClosedException(String message, ImageCaptureRequest surface) {
            super(message);
            this.surface = surface;
        }
    }
}
