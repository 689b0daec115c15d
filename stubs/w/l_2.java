// Stand-in for CameraX camera2-compat's CameraDevice StateCallback executor wrapper (shrunk name).
package w;

import android.hardware.camera2.CameraDevice;

public final class l_2 {
    private l_2() {
    }

    public static class b_2 {
        public final CameraDevice.StateCallback a;

        public b_2(CameraDevice.StateCallback a) {
            this.a = a;
        }
    }
}
