// Stand-in for CameraX's SurfaceOutput: the surface an output edge draws to.
package camera;

import android.view.Surface;

import java.util.concurrent.Executor;

import processing.SurfaceReleaseCallback;

/**
 * Never calls the callback, unlike CameraX on close requests.
 */
public class SurfaceOutput {
    private final Surface surface;
    public Executor releaseExecutor;
    public SurfaceReleaseCallback releaseCallback;

    public SurfaceOutput(Surface surface) {
        this.surface = surface;
    }

    public Surface getSurface(Executor executor, SurfaceReleaseCallback callback) {
        this.releaseExecutor = executor;
        this.releaseCallback = callback;
        return surface;
    }
}
