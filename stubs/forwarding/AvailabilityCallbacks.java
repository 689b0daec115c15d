// Stand-in for CameraX's CameraManagerCompat availability-callback executor wrapper.
package forwarding;

import android.hardware.camera2.CameraManager;

public final class AvailabilityCallbacks {
    private AvailabilityCallbacks() {
    }

    /**
     * Forwards no callbacks, unlike CameraX's executor wrapper.
     */
    public static class Forwarder {
        public final CameraManager.AvailabilityCallback delegate;

        public Forwarder(CameraManager.AvailabilityCallback delegate) {
            this.delegate = delegate;
        }
    }
}
