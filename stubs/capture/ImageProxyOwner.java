// Stand-in for CameraX's ProcessingRequest (also imaging.ImageProxyOwner, E.E_2, imagecapture.ImageProxyOwner): its
// RequestWithCallback under its callers' names, and the callback to run once its image is handed on.
package capture;

import imagecapture.CaptureTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ImageProxyOwner {
    public final CaptureTracker captureState, tracker, i, receiver;
    public final Function0<Unit> callback;

    public ImageProxyOwner(CaptureTracker request, Function0<Unit> callback) {
        captureState = tracker = i = receiver = request;
        this.callback = callback;
    }
}
