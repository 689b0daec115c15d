// Stand-in for CameraX's VideoRecordEvent.
package video;

public class RecordingEvent {
    public final Object options;
    public final Object stats;

    public RecordingEvent(Object options, Object stats) {
        this.options = options;
        this.stats = stats;
    }

    public static class Status extends RecordingEvent {
        public Status(Object options, Object stats) {
            super(options, stats);
        }
    }
}
