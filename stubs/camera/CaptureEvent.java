// Stand-in for CameraX camera2's SynchronizedCaptureSession, a capture session that can finish closing, and a
// CameraX event attached to a source it can be detached from.
package camera;

public interface CaptureEvent {
    void release();

    Source getSource();

    interface Source {
        void detach(CaptureEvent event);
    }
}
