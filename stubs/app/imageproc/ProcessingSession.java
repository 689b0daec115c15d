// Stand-in for CameraX's capture processing callback.
package app.imageproc;

public class ProcessingSession {
    public interface Callback {
    }
}
