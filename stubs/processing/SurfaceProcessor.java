// Stand-in for CameraX's DefaultSurfaceProcessor (also Q.h_2 and processing.OutputSurfaces, which extend it with no
// state): renders input surfaces on its GL thread to the output surfaces it keeps (I, surfaces); its renderer (a,
// consumer) and GL executor (c wraps it) under its callers' names.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import executors.GlExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessor extends ProcessorNode implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public final GlRenderer renderer, a, consumer;
    public final GlExecutor executor;
    public final J.c_2 c;
    public final Handler handler;
    public final Map<Object, Surface> I = new LinkedHashMap<>(), surfaces = I;
    public int frames;

    public SurfaceProcessor(GlRenderer renderer, Handler handler) {
        this.renderer = a = consumer = renderer;
        this.handler = handler;
        this.executor = new GlExecutor(handler);
        this.c = new J.c_2(executor);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frames++;
    }
}
