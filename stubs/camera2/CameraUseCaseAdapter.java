// Stand-in for CameraX's Camera2CameraImpl: its state machine, attached use cases, reopen scheduling and control (no camera device here).
package camera2;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import camera.CameraControlImpl;

import impl.UseCaseState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraUseCaseAdapter {
    public final Executor executor;
    public final CameraControlImpl cameraControl;
    public final UseCaseState attachState = new UseCaseState();
    public final StateCallback stateCallback = new StateCallback();
    public final ReopenScheduler reopenScheduler = new ReopenScheduler();
    public final List<Object> pendingReleases = new ArrayList<>();
    public CameraState state = CameraState.INITIALIZED;
    public CameraDevice cameraDevice;
    public boolean configured;
    public int detachNotifications;
    public int sessionConfigRefreshes;
    public int captureSessionsOpened;
    public boolean meteringRepeatingAttached;

    public CameraUseCaseAdapter(Executor executor, CameraControlImpl cameraControl) {
        this.executor = executor;
        this.cameraControl = cameraControl;
    }

    public void debugLog(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void setState(CameraState state) {
        this.state = state;
    }

    public void notifyUseCasesDetached() {
        detachNotifications++;
    }

    public void refreshActiveState() {
        cameraControl.activityTracker.active = !attachState.activeAndAttachedConfigs().isEmpty();
    }

    public void refreshMeteringRepeating() {
        meteringRepeatingAttached = !attachState.attachedConfigs().isEmpty();
    }

    public boolean computeConfigured() {
        return !attachState.attachedConfigs().isEmpty();
    }

    public void refreshSessionConfig() {
        sessionConfigRefreshes++;
    }

    public void openCaptureSession() {
        captureSessionsOpened++;
    }

    public void finishClosing() {
        setState(CameraState.INITIALIZED);
    }

    public void closeDevice() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        finishClosing();
    }

    public void tryOpen(boolean fromScheduledReopen) {
        setState(CameraState.OPENING);
    }

    public void tryForceOpen(boolean fromScheduledReopen) {
        setState(CameraState.OPENING);
    }

    public enum CameraState {
        RELEASED, RELEASING, INITIALIZED, PENDING_OPEN, CLOSING, REOPENING_QUIRK, REOPENING, OPENING, OPENED, CONFIGURED
    }

    public static final class UseCaseInfo {
        private final String id;
        private final Class<?> useCaseType;

        public UseCaseInfo(String id, Class<?> useCaseType) {
            this.id = id;
            this.useCaseType = useCaseType;
        }

        public String getId() {
            return id;
        }

        public Class<?> getUseCaseType() {
            return useCaseType;
        }
    }

    public final class StateCallback {
        public final CameraUseCaseAdapter this$0 = CameraUseCaseAdapter.this;
        public Reopen scheduledReopen;
        public boolean activeResume;

        /** A plain open, not a forced one, unless the camera resumes as active. */
        public boolean canRetry() {
            return !activeResume;
        }

        public boolean cancelScheduledReopen() {
            if (scheduledReopen == null) {
                return false;
            }
            scheduledReopen.cancelled = true;
            scheduledReopen = null;
            return true;
        }

        public final class Reopen {
            public final StateCallback this$1 = StateCallback.this;
            public boolean cancelled;
        }
    }

    public static final class ReopenScheduler {
        public Task task;

        public void cancel() {
            if (task != null) {
                task.cancelled.set(true);
                task = null;
            }
        }

        public static final class Task {
            public final AtomicBoolean cancelled = new AtomicBoolean();
        }
    }
}
