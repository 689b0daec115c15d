// Stand-in for CameraX's Camera2CameraControlImpl: its executor, capture-result listeners and session-config updates (applied at once: no camera device here).
package camera;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CameraControlImpl implements camera2.CameraController {
    public final Executor executor;
    public final List<CapturePipeline.CaptureResultWaiter> captureResultListeners = new ArrayList<>();
    public final PreviewController previewController = new PreviewController();
    public final ActivityTracker activityTracker = new ActivityTracker();
    public long sessionUpdateId;
    public boolean enabled = true;

    public CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public void addCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        captureResultListeners.add(listener);
    }

    public void removeCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        captureResultListeners.remove(listener);
    }

    /** Hands a capture result to every registered listener; those that are done are dropped. */
    public void onCaptureResult(Object result) {
        captureResultListeners.removeIf(listener -> listener.onCaptureResult(result));
    }

    @Override
    public long submitSessionUpdate() {
        return ++sessionUpdateId;
    }

    public void resetState() {
        previewController.previewTarget = null;
        activityTracker.active = false;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class PreviewController {
        public Object previewTarget;
    }

    public static final class ActivityTracker {
        public boolean active;
    }
}
