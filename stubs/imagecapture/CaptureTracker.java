// Stand-in for CameraX's RequestWithCallback under this name: capture.ImageCaptureState.
package imagecapture;

import java.util.concurrent.Future;

public class CaptureTracker extends E.G_2 {
    public CaptureTracker(CaptureHandler request, Future<?> captureFuture) {
        super(request, captureFuture);
    }
}
