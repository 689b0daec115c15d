// Stand-in for CameraX's ImageCapture use case: its camera, pipeline and session configs; taking a picture into a file
// (the still image through its capture node); its on-disk results and callback; its defaults.
package app.callbacks;

import session.Params;
import session.SessionRequest;
import session.Settings;

import android.net.Uri;
import android.os.Looper;

import app.config.StageInfo;
import app.task.ExecutorProvider;
import capture.CaptureInput;
import capture.CaptureNode;
import capture.PostviewImage;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class CameraSession {
    public Object camera;
    public String cameraId;
    public Object currentConfig;
    public Params streamSpec;
    public SessionRequest.Builder sessionBuilder;
    public List<Object> sessionConfigs;
    public int resets;
    public final CaptureManager captureManager = new CaptureManager();
    /** ImageCapture's flash mode: 1 on, 2 off. */
    public int flashMode = 2;
    /** Takes the still images of the camera's image reader to the request in progress. */
    public final CaptureNode captureNode = new CaptureNode();
    /** Pictures asked for while one is in progress, taken in call order. */
    private final ArrayDeque<Runnable> queuedRequests = new ArrayDeque<>();
    /** Fails the request in progress, once its camera is unbound. */
    private Runnable failCurrentRequest;

    public Object getCamera() {
        return camera;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void clearPipeline(boolean keepManager) {
        sessionBuilder = null;
    }

    public SessionRequest.Builder createPipeline(String cameraId, Settings settings, Params params) {
        return new SessionRequest.Builder();
    }

    public void updateSessionConfigs(List<Object> configs) {
        sessionConfigs = configs;
    }

    public void notifyReset() {
        resets++;
    }

    public static class CaptureManager {
        public boolean paused;

        public void pause() {
            paused = true;
        }

        public void resume() {
            paused = false;
        }
    }

    /**
     * Takes a picture into the file the options name, on the main thread (a call from another thread is posted there);
     * the callback hears on its executor once the image is saved. One asked for while another is in progress waits
     * until that one is saved.
     */
    public void takePicture(Config options, Executor executor, Callback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ExecutorProvider.mainExecutor().execute(new DeferredTask(this, options, executor, callback, 0));
            return;
        }
        if (camera == null) {
            executor.execute(() -> callback.onError(new CameraError("Not bound to a valid Camera", null)));
            return;
        }
        if (captureNode.currentRequest != null) {
            queuedRequests.add(new DeferredTask(this, options, executor, callback, 0));
            return;
        }
        captureNode.currentRequest = options;
        failCurrentRequest = () -> executor.execute(() -> callback.onError(new CameraError("Camera is closed.", null)));
        captureNode.inputEdge = new CaptureInput(image -> save(image, options, executor, callback));
        ((cameraimpl.DeviceCamera) camera).takePicture(Collections.singletonList(new StageInfo(0)), flashMode == 1);
    }

    private void save(PostviewImage image, Config options, Executor executor, Callback callback) {
        captureNode.currentRequest = null;
        try (FileOutputStream out = new FileOutputStream(options.file)) {
            image.image.bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 95, out);
            executor.execute(() -> callback.onImageSaved(new Results(Uri.fromFile(options.file))));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new CameraError("Failed to write the image", e)));
        } finally {
            image.image.close();
            runNextRequest();
        }
    }

    /** The camera is unbound (on the main thread): as in CameraX, the request in progress fails; the next one runs. */
    public void abortCurrentRequest() {
        if (captureNode.currentRequest != null) {
            captureNode.currentRequest = null;
            failCurrentRequest.run();
            runNextRequest();
        }
    }

    private void runNextRequest() {
        Runnable next = queuedRequests.poll();
        if (next != null) {
            next.run();
        }
    }

    /** The output file options. */
    public static final class Config {
        public final java.io.File file;

        public Config(java.io.File file) {
            this.file = file;
        }
    }

    public static final class Results {
        public final android.net.Uri savedUri;

        public Results(android.net.Uri savedUri) {
            this.savedUri = savedUri;
        }
    }

    public interface Callback {
        void onImageSaved(Results results);

        void onError(CameraError error);
    }

    /** vision-camera's queued camera task. */
    public interface PendingTask {
        void execute();
    }
}
