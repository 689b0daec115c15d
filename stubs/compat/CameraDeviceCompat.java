// Stand-in for CameraX's CameraDeviceCompat executor wrapper: the wrapped callback.
package compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceCompat {
    private CameraDeviceCompat() {
    }

    public static class StateCallbackProxy {
        public final CameraDevice.StateCallback wrapped;

        public StateCallbackProxy(CameraDevice.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
