// Stand-in for CameraX's ImageCapture use case: its camera, pipeline and session configs; its on-disk results and callback; its defaults.
package app.callbacks;

import session.Params;
import session.SessionRequest;
import session.Settings;

import java.util.List;

public class CameraSession {
    public static final Defaults DEFAULTS = new Defaults();

    public Object camera;
    public String cameraId;
    public Object currentConfig;
    public Params streamSpec;
    public SessionRequest.Builder sessionBuilder;
    public List<Object> sessionConfigs;
    public int resets;
    public final CaptureManager captureManager = new CaptureManager();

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

    /** ImageCapture's default config. */
    public static final class Defaults {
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

    /** Takes a picture into the output the options name; no camera here, so the callback hears of the missing camera. */
    public void takePicture(Config options, java.util.concurrent.Executor executor, Callback callback) {
        executor.execute(() -> callback.onError(new CameraError("Not bound to a valid Camera", null)));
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
