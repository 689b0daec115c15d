// Stand-in for a cancellable CameraX capture step.
package app.capture;

public interface CaptureStep {
    void cancel();
}
