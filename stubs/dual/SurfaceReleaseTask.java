// Stand-in for CameraX's DualSurfaceProcessor release lambda: frees the texture and surface once the request is done.
package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.function.Consumer;

public final class SurfaceReleaseTask implements Consumer<Surface> {
    public final DualProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseTask(DualProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Surface result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
    }
}
