// Stand-in for CameraX video's Recorder (shrunk name); t() takes up a recording.
package Y;

public class D_2 {
    public k_2 pendingRecording;

    public void t(k_2 recording) {
        pendingRecording = recording;
    }
}
