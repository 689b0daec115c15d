// Stand-in for CameraX's CameraCaptureSessionCompat executor wrapper: the wrapped callback.
package compat;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCompat {
    private CaptureSessionCompat() {
    }

    public static class StateCallbackProxy {
        public final CameraCaptureSession.StateCallback wrapped;

        public StateCallbackProxy(CameraCaptureSession.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
