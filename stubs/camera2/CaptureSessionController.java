// Stand-in for CameraX's capture-session close steps: the completer told when the session closes.
package camera2;

public final class CaptureSessionController {
    private CaptureSessionController() {
    }

    public static class Closer {
        public futures.FutureAdapter.Completer onClosed;

        public void closed() {
            if (onClosed != null) {
                onClosed.set(null);
            }
        }
    }
}
