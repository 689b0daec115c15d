// Stand-in for a stream controller's ready callback.
package streams;

public final class StreamController {
    private StreamController() {
    }

    public interface Callback {
        void onReady();
    }
}
