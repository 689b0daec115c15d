// Stand-in for CameraX's Recorder recording record: its options and the last event it was sent.
package video;

public class RecordingHandle {
    private final Object options;
    public RecordingEvent lastEvent;

    public RecordingHandle(Object options) {
        this.options = options;
    }

    public Object options() {
        return options;
    }

    public void updateStatus(RecordingEvent event) {
        lastEvent = event;
    }
}
