// Stand-in for CameraX's DefaultSurfaceProcessor result lambda: frees the texture and surface once the request is done.
package processing;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import app.callbacks.Surfaces;

import util.ValueConsumer;

public final class SurfaceResultListener implements ValueConsumer {
    public final SurfaceProcessor processor;
    public final Surfaces request;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceResultListener(SurfaceProcessor processor, Surfaces request, SurfaceTexture texture, Surface surface) {
        this.processor = processor;
        this.request = request;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public void accept(Object result) {
        request.setInfoListener(null, null);
        texture.setOnFrameAvailableListener(null);
        texture.release();
        surface.release();
        // Unlike CameraX, nothing here checks whether the processor can be released once the input
        // count drops.
        processor.inputCount--;
    }
}
