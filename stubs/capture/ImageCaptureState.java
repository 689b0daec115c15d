// Stand-in for CameraX's RequestWithCallback (also imaging.BitmapReceiver, E.G_2, imagecapture.CaptureTracker): its
// request, capture future (c.b: c is itself), abort mark (nothing aborts one here) and completion mark, each under
// its callers' names.
package capture;

import imagecapture.CaptureHandler;

import java.util.concurrent.Future;

public class ImageCaptureState {
    public final CaptureHandler a, callbackHolder, handler, sink;
    public final ImageCaptureState c = this, capture = this, captureHolder = this;
    public final Future<?> b, future;
    public boolean aborted, g, released;
    public boolean completed;

    public ImageCaptureState(CaptureHandler request, Future<?> captureFuture) {
        a = callbackHolder = handler = sink = request;
        b = future = captureFuture;
    }

    public void a() {
        completed = true;
    }

    public void markComplete() {
        completed = true;
    }

    public void markFinished() {
        completed = true;
    }
}
