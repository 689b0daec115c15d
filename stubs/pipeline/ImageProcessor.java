// Stand-in for CameraX's image-capture ProcessingNode: hands a captured image back in memory or as a saved output.
package pipeline;

import camera.CaptureException;

import java.util.ArrayList;
import java.util.List;

public class ImageProcessor {
    public final Settings settings = new Settings();

    public Object processInMemory(Input input) throws CaptureException {
        return input.image;
    }

    public Object processToDisk(Input input) throws CaptureException {
        return input.request().outputOptions;
    }

    public static class Settings {
        public final List<Object> stages = new ArrayList<>();
    }

    public static class Progress {
        public boolean complete;

        public boolean isComplete() {
            return complete;
        }
    }

    /** One take-picture request: where its result goes and what it received. */
    public static class Request {
        public Object outputOptions;
        public Object outputCallback;
        public final Progress progress = new Progress();
        public Object result;
        public CaptureException error;
    }

    /** A captured image with the request it belongs to. */
    public static class Input {
        private final Request request;
        public final Object image;

        public Input(Request request, Object image) {
            this.request = request;
            this.image = image;
        }

        public Request request() {
            return request;
        }
    }
}
