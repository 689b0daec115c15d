// Stand-in for CameraX's TakePictureRequest (also imaging.BitmapSink, E.M_2, imagecapture.CaptureHandler): the app
// executor, the on-disk and in-memory callbacks and the postview bitmap it received.
package capture;

import android.graphics.Bitmap;

import app.callbacks.CameraSession;

import java.util.concurrent.Executor;

public class CaptureCallbackHolder {
    private final Executor executor;
    private final CameraSession.Callback callback;
    public final InMemoryCallback inMemoryCallback;
    public Bitmap postview;

    public CaptureCallbackHolder(Executor executor, CameraSession.Callback callback, InMemoryCallback inMemoryCallback) {
        this.executor = executor;
        this.callback = callback;
        this.inMemoryCallback = inMemoryCallback;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Executor a() {
        return executor;
    }

    public Executor executor() {
        return executor;
    }

    public CameraSession.Callback getCallback() {
        return callback;
    }

    public InMemoryCallback d() {
        return inMemoryCallback;
    }

    public void validate() {
        if (executor == null) {
            throw new IllegalStateException("Executor must be set.");
        }
    }

    /**
     * Only stores the bitmap; CameraX hands it to the app's capture callback on the app executor.
     */
    public void onPostviewBitmapAvailable(Bitmap bitmap) {
        postview = bitmap;
    }

    /** CameraX's ImageCapture.OnImageCapturedCallback. */
    public interface InMemoryCallback {
        void onCaptureSuccess(androidx.camera.core.d_2 image);
    }
}
