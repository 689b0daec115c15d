// Stand-in for CameraX's DualSurfaceProcessor release lambda: frees the texture and surface once the request is done.
package dual;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import util.ValueConsumer;

public final class SurfaceReleaseTask implements ValueConsumer {
    public final DualProcessor processor;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceReleaseTask(DualProcessor processor, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        processor.inputCount--;
    }
}
