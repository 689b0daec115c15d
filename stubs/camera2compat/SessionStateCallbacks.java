// Stand-in for CameraX's CameraCaptureSessionCompat state-callback executor wrapper.
package camera2compat;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionStateCallbacks {
    private SessionStateCallbacks() {
    }

    /**
     * Only holds the callback; it forwards nothing, unlike CameraX.
     */
    public static class Forwarder {
        public final CameraCaptureSession.StateCallback wrapped;

        public Forwarder(CameraCaptureSession.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
