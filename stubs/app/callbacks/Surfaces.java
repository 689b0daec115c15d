// Stand-in for CameraX's SurfaceRequest: the surface handed to it, and whether it is serviced.
package app.callbacks;

import android.view.Surface;

import java.util.concurrent.Executor;

import util.ValueConsumer;

public class Surfaces {
    public final Device device = new Device();
    public Surface surface;
    public ValueConsumer resultListener;
    public Executor resultExecutor;

    public boolean isServiced() {
        return surface != null;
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
