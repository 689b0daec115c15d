// Stand-in for CameraX's RequestWithCallback: capture.ImageCaptureState.
package imaging;

import java.util.concurrent.Future;

public class BitmapReceiver extends capture.ImageCaptureState {
    public BitmapReceiver(imagecapture.CaptureHandler request, Future<?> captureFuture) {
        super(request, captureFuture);
    }
}
