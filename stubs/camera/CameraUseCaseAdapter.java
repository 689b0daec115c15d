// Stand-in for CameraX's Camera2CameraImpl (the same class as camera2.CameraDriver): its state machine, executor, attached use cases, reopen scheduling and control (no camera device here).
package camera;

import android.hardware.camera2.CameraDevice;
import android.util.Log;

import impl.UseCaseState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraUseCaseAdapter extends camera2.CameraDriver {
    /** Camera2CameraImpl's internal states, in the library's order. */
    public enum State {
        RELEASED, RELEASING, INITIALIZED, PENDING_OPEN, CLOSING, REOPENING_QUIRK, REOPENING, OPENING, OPENED, CONFIGURED
    }

    public volatile State state = State.INITIALIZED;
    public final Executor executor;
    public final CameraControlImpl cameraControl;
    public final Reopener reopener = new Reopener();
    public final UseCaseState attachState = new UseCaseState();
    public final StateCallback stateCallback = new StateCallback(this);
    public final ReopenScheduler reopenScheduler = new ReopenScheduler();
    public final List<Object> pendingReleases = new ArrayList<>();
    public CameraDevice cameraDevice;
    public boolean configured;
    public int detachNotifications;
    public int sessionConfigRefreshes;
    public int captureSessionsOpened;
    public boolean meteringRepeatingAttached;

    public CameraUseCaseAdapter(Executor executor) {
        this(executor, new CameraControlImpl(executor));
    }

    public CameraUseCaseAdapter(Executor executor, CameraControlImpl cameraControl) {
        this.executor = executor;
        this.cameraControl = cameraControl;
    }

    public void log(String message, Throwable error) {
        Log.d("Camera2CameraImpl", message, error);
    }

    public void debugLog(String message, Throwable error) {
        log(message, error);
    }

    public void setState(State state) {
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
        setState(State.INITIALIZED);
    }

    public void closeDevice() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        // The state returns to INITIALIZED at once, whereas the library's camera closes the device
        // and finishes closing only after its onClosed callback.
        finishClosing();
    }

    public void tryOpen(boolean fromScheduledReopen) {
        // This stub only sets the state to OPENING; the library's Camera2CameraImpl also asks the
        // camera manager to open the device and waits for its state callback.
        setState(State.OPENING);
    }

    public void tryForceOpen(boolean fromScheduledReopen) {
        // As with tryOpen, only the state changes here; the library also opens the device through
        // the camera manager.
        setState(State.OPENING);
    }

    public static class Reopener {
        public int starts;

        public void start() {
            starts++;
        }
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

    public static class StateCallback {
        public final CameraUseCaseAdapter adapter;
        public final CameraUseCaseAdapter this$0;
        public Reopen scheduledReopen;
        public boolean activeResume;

        public StateCallback(CameraUseCaseAdapter adapter) {
            this.adapter = adapter;
            this.this$0 = adapter;
        }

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

        public static class ErrorTimeout {
            public final StateCallback owner;

            public ErrorTimeout(StateCallback owner) {
                this.owner = owner;
            }
        }

        public static class Reopen {
            public final StateCallback this$1;
            public boolean cancelled;

            public Reopen(StateCallback owner) {
                this.this$1 = owner;
            }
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

    /** The pending close of this camera. */
    public static class ClosingInfo {
        public final CameraUseCaseAdapter owner;

        public ClosingInfo(CameraUseCaseAdapter owner) {
            this.owner = owner;
        }
    }

    /** The metering session, the camera manager and the camera's info (configure-and-close opens the device with them). */
    public final MeteringSession meteringSession = new MeteringSession();
    public camera2compat.CameraManagerWrapper cameraManager;
    public final CameraInfo cameraInfo = new CameraInfo();

    public static class MeteringSession {
        public Object surface;
    }

    public static class CameraInfo {
        public String cameraId = "0";
    }
}
