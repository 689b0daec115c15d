// Stand-in for CameraX's TakePictureRequest (shrunk name): capture.CaptureCallbackHolder.
package E;

import app.callbacks.CameraSession;

import java.util.concurrent.Executor;

public class M_2 extends imaging.BitmapSink {
    public M_2(Executor executor, CameraSession.Callback callback, InMemoryCallback inMemoryCallback) {
        super(executor, callback, inMemoryCallback);
    }
}
