// Stand-in for CameraX's camera2 CaptureSession: closes once.
package capture;

public class CaptureSession {
    public boolean closed;

    public void close() {
        closed = true;
    }

    public interface Task {
        void execute();
    }
}
