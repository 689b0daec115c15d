// Stand-in for CameraX's Camera2CapturePipeline: the listener that waits for a matching capture result.
package camera;

public final class CapturePipeline {
    private CapturePipeline() {
    }

    public static class CaptureResultWaiter {
    }
}
