// Stand-in for CameraX's SurfaceRequest: the requested size, the surface handed to it, and whether it is serviced.
package app.callbacks;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

import util.ValueConsumer;

public class Surfaces {
    public final Device device = new Device();
    public final Size resolution;
    public final boolean primary;
    public Surface surface;
    public ValueConsumer resultListener;
    public Executor resultExecutor;
    public Executor infoExecutor;
    public CaptureListener infoListener;
    public boolean declined;

    public Surfaces() {
        this(null, true);
    }

    public Surfaces(Size resolution, boolean primary) {
        this.resolution = resolution;
        this.primary = primary;
    }

    public boolean isServiced() {
        return surface != null;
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

    public void provideSurface(Surface surface, Executor executor, ValueConsumer resultListener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = resultListener;
    }

    public static class Device {
        public boolean yuv;

        public boolean supportsYuv() {
            return yuv;
        }
    }

    public interface CaptureListener {
        void onCaptureCompleted(SurfaceInfo info);
    }
}
