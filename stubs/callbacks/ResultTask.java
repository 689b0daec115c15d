// Stand-in for CameraX's posted delivery of a saved (on-disk) capture result to its request.
package callbacks;

import pipeline.ImageProcessor;

public final class ResultTask implements Runnable {
    public final int kind;
    public final ImageProcessor.Request request;
    public final Object result;

    public ResultTask(int kind, ImageProcessor.Request request, Object result) {
        this.kind = kind;
        this.request = request;
        this.result = result;
    }

    @Override
    public void run() {
        request.result = result;
    }
}
