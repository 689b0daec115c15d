// Stand-in for CameraX's Camera2CameraControlImpl: its capture callbacks in flight, its focus control, and its session
// callback, which hands capture results to the listeners waiting for them.
package camera2;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class CameraControl {
    public final CaptureTracker captureTracker = new CaptureTracker();
    public java.util.concurrent.Executor executor = Runnable::run;
    public final FocusControl focusControl = new FocusControl();
    public final CameraControlImpl.SessionCallback sessionCallback = new CameraControlImpl.SessionCallback();
    public final Set<CameraControlImpl.CaptureResultListener> resultListeners = sessionCallback.resultListeners;

    public void addResultListener(CapturePipeline.ResultListener listener) {
        resultListeners.add(listener);
    }

    /** Focus and metering: a precapture trigger completes at once here (no camera device). */
    public static class FocusControl {
        public int resets;

        public void triggerPreCapture(futures.FutureAdapter.Completer completer) {
            completer.set(null);
        }

        public listenable.PendingFuture reset(boolean cancelAutoFocus) {
            resets++;
            return futureutil.ImmediateFuture.NullFuture.INSTANCE;
        }
    }

    public static class CaptureTracker {
        public final HashSet<Object> inFlight = new HashSet<>();
        public final Set<Object> callbacks = new LinkedHashSet<>();
    }
}
