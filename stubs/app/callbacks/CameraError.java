// Stand-in for CameraX's ImageCaptureException.
package app.callbacks;

public class CameraError extends Exception {
    public CameraError(String message, Throwable cause) {
        super(message, cause);
    }
}
