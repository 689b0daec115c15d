// Stand-in for CameraX's CameraDeviceCompat state-callback executor wrapper.
package camera2compat;

import android.hardware.camera2.CameraDevice;

public final class DeviceStateCallbacks {
    private DeviceStateCallbacks() {
    }

    /**
     * Only holds the callback; it forwards nothing, unlike CameraX.
     */
    public static class Forwarder {
        public final CameraDevice.StateCallback wrapped;

        public Forwarder(CameraDevice.StateCallback wrapped) {
            this.wrapped = wrapped;
        }
    }
}
