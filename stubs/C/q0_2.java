// Stand-in for CameraX's SurfaceOutput (shrunk name); l1 hands out its surface and keeps the close listener.
package C;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class q0_2 {
    public final Surface surface;
    public Executor closeExecutor;
    public Consumer<q0_2> closeListener;

    public q0_2(Surface surface) {
        this.surface = surface;
    }

    public Surface l1(Executor executor, Consumer<q0_2> listener) {
        this.closeExecutor = executor;
        this.closeListener = listener;
        return surface;
    }
}
