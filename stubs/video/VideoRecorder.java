// Stand-in for CameraX's Recorder (device side): the active recording, its audio source and encoder.
package video;

import audio.AudioSourceException;

import java.util.function.Consumer;

public class VideoRecorder {
    public RecordingHandle activeRecording;
    public boolean stopping;
    public boolean pendingStop;
    public Source audioSource;
    public Encoder videoEncoder;
    public Object stats;

    public boolean hasAudio() {
        return audioSource != null;
    }

    public Object currentStats() {
        return stats;
    }

    public static class Source {
        public boolean released;

        public void release() {
            released = true;
        }
    }

    public static class Encoder {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }

    public static class Amplitude {
        public double audioAmplitude;
    }

    /** Audio callbacks of a recording: errors go to val$a, the level to val$b. */
    public static class AudioCallback {
        public final Consumer<AudioSourceException> val$a;
        public final Amplitude val$b;

        public AudioCallback(Consumer<AudioSourceException> errors, Amplitude amplitude) {
            this.val$a = errors;
            this.val$b = amplitude;
        }
    }
}
