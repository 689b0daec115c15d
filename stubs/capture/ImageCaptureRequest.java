// Stand-in for CameraX's DeferrableSurface.
package capture;

public class ImageCaptureRequest {
    public static class ClosedException extends Exception {
        public final ImageCaptureRequest surface;

        public ClosedException(String message, ImageCaptureRequest surface) {
            super(message);
            this.surface = surface;
        }
    }
}
