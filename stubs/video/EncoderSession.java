// Stand-in for CameraX's VideoEncoderSession: its state, surfaces and executors.
package video;

import android.view.Surface;

import executors.SequentialExecutor;
import imaging.SurfaceBinding;

import java.util.concurrent.Executor;

public class EncoderSession {
    public enum State {
        NOT_INITIALIZED, INITIALIZING, PENDING_RELEASE, READY, RELEASED
    }

    public volatile State state = State.NOT_INITIALIZED;
    public SurfaceBinding surfaceBinding;
    public Surface activeSurface;
    public final Executor executor;
    public SequentialExecutor callbackExecutor;
    public Object readyResult;

    public EncoderSession(Executor executor) {
        this.executor = executor;
    }

    /**
     * Jumps straight to RELEASED, unlike CameraX, whose terminate releases the encoder first.
     */
    public void terminate() {
        state = State.RELEASED;
    }
}
