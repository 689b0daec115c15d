// Stand-in for CameraX's capture result holder.
package app.capture;

public class CaptureFrames {
    public static class CaptureResult {
    }
}
