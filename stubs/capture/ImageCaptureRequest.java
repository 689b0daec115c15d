// Stand-in for CameraX's DeferrableSurface: impl.ImageCaptureRequest (through cameraimpl.SessionResource).
package capture;

public abstract class ImageCaptureRequest extends cameraimpl.SessionResource {
    public ImageCaptureRequest(android.util.Size size, int format) {
        super(size, format);
    }
}
