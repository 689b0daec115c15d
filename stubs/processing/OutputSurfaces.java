// Stand-in for CameraX's DefaultSurfaceProcessor: the output surfaces it renders to.
package processing;

import android.view.Surface;

import camera.SurfaceOutput;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class OutputSurfaces {
    public final Executor executor;
    public final Consumer consumer;
    public final Map<SurfaceOutput, Surface> surfaces = new LinkedHashMap<>();

    public OutputSurfaces(Executor executor, Consumer consumer) {
        this.executor = executor;
        this.consumer = consumer;
    }

    public interface Consumer {
        void onSurface(Surface surface);
    }
}
