// Stand-in for CameraX's ProcessingRequest (also named imaging.BitmapForwarder): capture.ImageProxyOwner.
package imaging;

public class ImageProxyOwner extends capture.ImageProxyOwner {
    public ImageProxyOwner(imagecapture.CaptureTracker request, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(request, callback);
    }
}
