// Stand-in for CameraX's Camera2CameraControlImpl session callback and its capture-result listeners.
package camera2;

import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

public final class CameraControlImpl {
    private CameraControlImpl() {
    }

    public static class SessionCallback {
        public final HashSet<CaptureResultListener> resultListeners = new HashSet<>();
    }

    public interface CaptureResultListener {
        boolean onCaptureResult(TotalCaptureResult result);
    }
}
