// Stand-in for CameraX's Camera2CameraControlImpl: its executor, its Camera2CameraControl (interop options), capture-result listeners (one set with the focus control's) and session-config updates (applied at once: no camera device here).
package camera;

import app.callbacks.TaggedResolver;
import app.dispatch.CameraControlState;
import app.dispatch.SharedStore;
import app.dispatch.TransportBackendAdapter;

import java.util.concurrent.Executor;

import futures.FutureAdapter;
import futures.FutureUtils;

public class CameraControlImpl extends CaptureRequestHandler implements camera2.CameraController {
    public final PreviewController previewController = new PreviewController();
    public final ActivityTracker activityTracker = new ActivityTracker();
    /** Camera2CameraControl: the capture-request options the app adds, waiting while the control is inactive. */
    public final CameraControlState interop;
    /** The options of the last session update, which the repeating request uses. */
    public F.V_2 sessionOptions = F.t0_2.S();
    public long sessionUpdateId;
    public boolean enabled = true;

    public CameraControlImpl(Executor executor) {
        super(executor);
        interop = new CameraControlState(this, new J.g_2(executor));
    }

    /** Camera2CameraControl.addCaptureRequestOptions: completes once a session update carries the options. */
    public listenable.PendingFuture<Object> addCaptureRequestOptions(SharedStore bundle) {
        synchronized (interop.lock) {
            bundle.m().a(new TaggedResolver(0, interop.options, bundle)::onStateChanged);
        }
        return FutureUtils.nonCancelling(FutureAdapter.getFuture(new TransportBackendAdapter(interop, 0)));
    }

    public void addCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        resultListeners.add(listener);
    }

    public void removeCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        resultListeners.remove(listener);
    }

    /** Hands a capture result to every registered listener on the control's executor; those that are done are dropped. */
    public void onCaptureResult(android.hardware.camera2.TotalCaptureResult result) {
        executor.execute(new app.callbacks.TargetArgumentRunnable(15, sessionCallback, result));
    }

    @Override
    public long submitSessionUpdate() {
        synchronized (interop.lock) {
            sessionOptions = F.y0_2.R(interop.options.config.bundle);
        }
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
