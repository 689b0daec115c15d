// Stand-in for CameraX's ProcessingRequest under this name: the request with its callback.
package imagecapture;

public class ImageProxyOwner {
    public final CaptureTracker tracker;

    public ImageProxyOwner(CaptureTracker tracker) {
        this.tracker = tracker;
    }
}
