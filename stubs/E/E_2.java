// Stand-in for CameraX's ProcessingRequest (shrunk name): capture.ImageProxyOwner.
package E;

public class E_2 extends imaging.ImageProxyOwner {
    public E_2(imagecapture.CaptureTracker request, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(request, callback);
    }
}
