// Stand-in for CameraX's ImageCaptureException (shrunk name).
package C;

public class Y_2 extends app.callbacks.CameraError {
    public Y_2(String message, Throwable cause) {
        super(message, cause);
    }
}
