// Stand-in for CameraX's ProcessingRequest: the request whose results it forwards.
package capture;

public class ImageProxyOwner {
    public final ImageCaptureState captureState;

    public ImageProxyOwner(ImageCaptureState captureState) {
        this.captureState = captureState;
    }
}
