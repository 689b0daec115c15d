// Stand-in for CameraX's ProcessingCaptureSession: its id and session processor.
package app.camera2;

public class ProcessingSession {
    public final int id;
    public final Processor processor;

    public ProcessingSession(int id, Processor processor) {
        this.id = id;
        this.processor = processor;
    }

    public interface Processor {
        void deInitSession();
    }
}
