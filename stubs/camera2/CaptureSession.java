// Stand-in for CameraX's camera2 CaptureSession: close, then release, which completes at once (no camera device).
package camera2;

public class CaptureSession {
    public boolean closed;

    public void close() {
        closed = true;
    }

    public listenable.PendingFuture release() {
        return futures.FutureAdapter.getFuture(completer -> {
            completer.set(null);
            return "release";
        });
    }
}
