// Stand-in for CameraX's TakePictureRequest: capture.CaptureCallbackHolder.
package imaging;

import app.callbacks.CameraSession;

import java.util.concurrent.Executor;

public class BitmapSink extends capture.CaptureCallbackHolder {
    public BitmapSink(Executor executor, CameraSession.Callback callback, InMemoryCallback inMemoryCallback) {
        super(executor, callback, inMemoryCallback);
    }
}
