// Stand-in for CameraX's CameraControl errors; InactiveException is its OperationCanceledException.
package app.callbacks;

public final class CameraControlErrors {
    private CameraControlErrors() {
    }

    public static final class InactiveException extends CameraExceptions.Failure {
        public InactiveException(String message) {
            super(message);
        }
    }
}
