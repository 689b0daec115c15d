// Stand-in for CameraX's posted delivery of a capture failure to its request.
package callbacks;

import camera.CaptureException;
import pipeline.ImageProcessor;

public final class FailureTask implements Runnable {
    public final int kind;
    public final ImageProcessor.Request request;
    public final CaptureException error;

    public FailureTask(int kind, ImageProcessor.Request request, CaptureException error) {
        this.kind = kind;
        this.request = request;
        this.error = error;
    }

    @Override
    public void run() {
        request.error = error;
    }
}
