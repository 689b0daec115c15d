// Stand-in for a CameraX event attached to a source it can be detached from.
package camera;

public interface CaptureEvent {
    Source getSource();

    interface Source {
        void detach(CaptureEvent event);
    }
}
