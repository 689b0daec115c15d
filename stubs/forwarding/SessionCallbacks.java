// Stand-in for CameraX's CameraCaptureSessionCompat state-callback executor wrapper.
package forwarding;

import android.hardware.camera2.CameraCaptureSession;

public final class SessionCallbacks {
    private SessionCallbacks() {
    }

    /**
     * Forwards no state callbacks, unlike CameraX's wrapper.
     */
    public static class Forwarder {
        public final CameraCaptureSession.StateCallback delegate;

        public Forwarder(CameraCaptureSession.StateCallback delegate) {
            this.delegate = delegate;
        }
    }
}
