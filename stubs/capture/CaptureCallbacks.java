// Stand-in for CameraX camera2's CameraCaptureSessionCompat: a capture callback handed on through an executor.
package capture;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureCallbacks {
    private CaptureCallbacks() {
    }

    public static final class ForwardingCallback {
        public final CameraCaptureSession.CaptureCallback callback;

        public ForwardingCallback(CameraCaptureSession.CaptureCallback callback) {
            this.callback = callback;
        }
    }
}
