// Stand-in for CameraX's CameraControl.OperationCanceledException.
package app.callbacks;

public final class CameraExceptions {
    private CameraExceptions() {
    }

    public static class Failure extends Exception {
        public Failure(String message) {
            super(message);
        }
    }
}
