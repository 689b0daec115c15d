// Stand-in for CameraX Recorder's audio-encoding completer: completes the future's completer once.
package recorder;

import futures.FutureAdapter;

public class EncodingCompleter {
    public final VideoRecorder recorder;
    public final FutureAdapter.Completer completer;

    public EncodingCompleter(VideoRecorder recorder, FutureAdapter.Completer completer) {
        this.recorder = recorder;
        this.completer = completer;
    }

    public void complete() {
        completer.set(null);
    }
}
