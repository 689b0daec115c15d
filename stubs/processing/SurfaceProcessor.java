// Stand-in for CameraX's DefaultSurfaceProcessor: renders input surfaces on its GL thread.
package processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.GlExecutor;

public class SurfaceProcessor extends ProcessorNode implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public final GlRenderer renderer;
    public final GlExecutor executor;
    public final Handler handler;
    public int frames;

    public SurfaceProcessor(GlRenderer renderer) {
        this(renderer, null);
    }

    public SurfaceProcessor(GlRenderer renderer, Handler handler) {
        this.renderer = renderer;
        this.handler = handler;
        this.executor = new GlExecutor(handler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        frames++;
    }
}
