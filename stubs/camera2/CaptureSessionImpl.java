// Stand-in for CameraX's SynchronizedCaptureSessionImpl: the opened session, its registry and executor.
package camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import java.util.concurrent.Executor;

public class CaptureSessionImpl {
    public SessionCompat sessionCompat;
    public final SessionRegistry registry;
    public final Executor executor;

    public CaptureSessionImpl(SessionRegistry registry, Executor executor) {
        this.registry = registry;
        this.executor = executor;
    }

    public void debugLog(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }

    public static final class SessionCompat {
        public final Impl impl;

        public SessionCompat(CameraCaptureSession session) {
            this.impl = new Impl(session);
        }
    }

    public static final class Impl {
        public final CameraCaptureSession session;

        public Impl(CameraCaptureSession session) {
            this.session = session;
        }
    }
}
