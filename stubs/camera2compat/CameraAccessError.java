// Stand-in for CameraX's CameraAccessExceptionCompat.
package camera2compat;

public class CameraAccessError extends Exception {
    public CameraAccessError(Throwable cause) {
        super(cause);
    }
}
