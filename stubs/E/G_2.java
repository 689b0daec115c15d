// Stand-in for CameraX's RequestWithCallback (shrunk name): capture.ImageCaptureState.
package E;

import java.util.concurrent.Future;

public class G_2 extends imaging.BitmapReceiver {
    public G_2(imagecapture.CaptureHandler request, Future<?> captureFuture) {
        super(request, captureFuture);
    }
}
