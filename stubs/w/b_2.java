// Stand-in for CameraX camera2-compat's session StateCallback executor wrapper (shrunk name).
package w;

import android.hardware.camera2.CameraCaptureSession;

public final class b_2 {
    private b_2() {
    }

    public static class c_2 {
        public final CameraCaptureSession.StateCallback a;

        public c_2(CameraCaptureSession.StateCallback a) {
            this.a = a;
        }
    }
}
