// Stand-in for CameraX's DeferrableSurface as a capture session's resource: impl.ImageCaptureRequest.
package cameraimpl;

public abstract class SessionResource extends impl.ImageCaptureRequest {
    public SessionResource(android.util.Size size, int format) {
        super(size, format);
    }
}
