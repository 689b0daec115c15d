// Stand-in for CameraX's TakePictureRequest (shrunk name): a() is the app executor, d() the in-memory callback.
package E;

import app.callbacks.CameraSession;

import java.util.concurrent.Executor;

public class M_2 extends capture.CaptureCallbackHolder {
    public final InMemoryCallback inMemoryCallback;

    public M_2(Executor executor, CameraSession.Callback callback, InMemoryCallback inMemoryCallback) {
        super(executor, callback);
        this.inMemoryCallback = inMemoryCallback;
    }

    public Executor a() {
        return getExecutor();
    }

    public InMemoryCallback d() {
        return inMemoryCallback;
    }

    /** CameraX's ImageCapture.OnImageCapturedCallback. */
    public interface InMemoryCallback {
        void onCaptureSuccess(androidx.camera.core.d_2 image);
    }
}
