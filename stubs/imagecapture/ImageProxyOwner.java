// Stand-in for CameraX's ProcessingRequest under this name: capture.ImageProxyOwner.
package imagecapture;

public class ImageProxyOwner extends E.E_2 {
    public ImageProxyOwner(CaptureTracker request, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(request, callback);
    }
}
