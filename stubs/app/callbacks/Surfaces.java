// Stand-in for CameraX's SurfaceRequest: the requested surface size, and the surface handed to it.
package app.callbacks;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class Surfaces {
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public Executor resultExecutor;
    public Consumer<Surface> resultListener;
    public Executor infoExecutor;
    public CaptureListener infoListener;
    public boolean declined;

    public Surfaces(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    /** The producer will not provide a surface. */
    public boolean decline() {
        if (surface != null || declined) {
            return false;
        }
        declined = true;
        return true;
    }

    public void setInfoListener(Executor executor, CaptureListener listener) {
        this.infoExecutor = executor;
        this.infoListener = listener;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer<Surface> resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    public interface CaptureListener {
        void onCaptureCompleted(SurfaceInfo info);
    }
}
