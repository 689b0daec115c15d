// Stand-in for CameraX's Recorder under this name (recorder.VideoRecorder): its surface request and setup.
package app.video;

import app.callbacks.CameraSurfaceRequest;

public class VideoPipeline extends recorder.VideoRecorder {
    public CameraSurfaceRequest surfaceRequest;
    public Object config;
    public int initializations;

    public VideoPipeline(workers.WorkerPool workerPool, executors.SequentialExecutor sequentialExecutor) {
        super(workerPool, sequentialExecutor);
    }

    public void initialize(CameraSurfaceRequest request, Object config, boolean retry) {
        surfaceRequest = request;
        this.config = config;
        initializations++;
    }

    /** The encoder is stopped once its source stopped streaming too late. */
    public static void onStopTimeout(encoder.InputBufferQueue encoder) {
    }

    public interface Listener {
    }
}
