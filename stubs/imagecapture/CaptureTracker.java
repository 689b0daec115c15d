// Stand-in for CameraX's RequestWithCallback under this name: abort mark, capture future, finish mark and the request.
package imagecapture;

import java.util.concurrent.Future;

public class CaptureTracker {
    public final CaptureHandler handler;
    public final CaptureHolder captureHolder;
    public boolean aborted;
    public boolean finished;

    public CaptureTracker(CaptureHandler handler, Future<?> captureFuture) {
        this.handler = handler;
        this.captureHolder = new CaptureHolder(captureFuture);
    }

    public void markFinished() {
        finished = true;
    }

    public static class CaptureHolder {
        public final Future<?> future;

        public CaptureHolder(Future<?> future) {
            this.future = future;
        }
    }
}
