// Stand-in for CameraX's SynchronizedCaptureSessionImpl (a camera.CaptureCallbackHolder, the session base): the opened session (its close only: no camera device), its registry and executor; a finished session leaves the registry.
package camera2;

import android.util.Log;

import java.util.concurrent.Executor;

public class CaptureSessionImpl extends camera.CaptureCallbackHolder {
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

    @Override
    public void dispatch(camera.CaptureCallbackHolder session) {
        super.dispatch(session);
        synchronized (registry.lock) {
            registry.sessions.remove(session);
            registry.closingSessions.remove(session);
        }
    }

    public static final class SessionCompat {
        public final Impl impl;

        public SessionCompat(Session session) {
            this.impl = new Impl(session);
        }
    }

    public static final class Impl {
        public final Session session;

        public Impl(Session session) {
            this.session = session;
        }
    }

    /** The platform capture session's close (no camera device here). */
    public interface Session {
        void close();
    }
}
