// Stand-in for CameraX's TakePictureRequest under this name: capture.CaptureCallbackHolder.
package imagecapture;

import java.util.concurrent.Executor;

public class CaptureHandler extends E.M_2 {
    public CaptureHandler(Executor executor, app.callbacks.CameraSession.Callback callback, InMemoryCallback inMemoryCallback) {
        super(executor, callback, inMemoryCallback);
    }
}
