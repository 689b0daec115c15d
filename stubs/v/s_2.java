// Stand-in for CameraX's Camera2CameraImpl (shrunk names): its state and the step run while it is open, c its
// executor, O its release counter; release runs on its executor.
package v;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class s_2 extends cameracore.CameraUnit {
    public enum f_2 {
        INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, RELEASING, RELEASED
    }

    public volatile f_2 e = f_2.INITIALIZED;
    public Executor c;
    public final AtomicInteger O = new AtomicInteger();
    public int openedSteps;

    public void E() {
        openedSteps++;
    }

    @Override
    public listenable.PendingFuture release() {
        return futures.FutureAdapter.getFuture(new app.image.animated.MultiTypeDelegate(this, 11));
    }

    /** Closes the device; the release completes after it. */
    public void releaseInternal() {
    }

    public static class c_2 {
        public final s_2 this$0;

        public c_2(s_2 camera) {
            this.this$0 = camera;
        }
    }
}
