// Stand-in for CameraX's posted delivery of an in-memory capture result to its request.
package camera;

import pipeline.ImageProcessor;

public final class ImageTask implements Runnable {
    public final int kind;
    public final ImageProcessor.Request request;
    public final Object image;

    public ImageTask(int kind, ImageProcessor.Request request, Object image) {
        this.kind = kind;
        this.request = request;
        this.image = image;
    }

    @Override
    public void run() {
        request.result = image;
    }
}
