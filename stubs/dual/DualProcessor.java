// Stand-in for CameraX's DualSurfaceProcessor: the two input textures it renders from.
package dual;

import android.graphics.SurfaceTexture;
import android.os.Handler;

import executors.GlExecutor;

public class DualProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public int inputCount;
    public final DualRenderer renderer;
    public final GlExecutor executor;
    public final Handler handler;
    public SurfaceTexture primaryTexture;
    public SurfaceTexture secondaryTexture;
    public int frames;

    public DualProcessor(DualRenderer renderer, Handler handler) {
        this.renderer = renderer;
        this.handler = handler;
        this.executor = new GlExecutor(handler);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only counts frames, while CameraX's processor renders both textures here.
        frames++;
    }
}
