// Stand-in for CameraX's RequestWithCallback: the capture future, abort and completion marks.
package capture;

import java.util.concurrent.Future;

public class ImageCaptureState {
    public final CaptureCallbackHolder callbackHolder;
    public final Capture capture;
    public boolean aborted;
    public boolean completed;

    public ImageCaptureState(CaptureCallbackHolder callbackHolder, Future<?> captureFuture) {
        this.callbackHolder = callbackHolder;
        this.capture = new Capture(captureFuture);
    }

    public void markComplete() {
        completed = true;
    }

    public static final class Capture {
        public final Future<?> future;

        public Capture(Future<?> future) {
            this.future = future;
        }
    }
}
