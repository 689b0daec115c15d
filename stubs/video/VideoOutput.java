// Stand-in for CameraX video's output: the completer of its stop.
package video;

public class VideoOutput {
    public futures.FutureAdapter.Completer stopCompleter;
}
