// Stand-in for CameraX's TakePictureRequest: the app executor and the on-disk callback.
package capture;

import app.callbacks.CameraSession;

import java.util.concurrent.Executor;

public class CaptureCallbackHolder {
    private final Executor executor;
    private final CameraSession.Callback callback;

    public CaptureCallbackHolder(Executor executor, CameraSession.Callback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public Executor getExecutor() {
        return executor;
    }

    public CameraSession.Callback getCallback() {
        return callback;
    }

    public void validate() {
        if (executor == null) {
            throw new IllegalStateException("Executor must be set.");
        }
    }
}
