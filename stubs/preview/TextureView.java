// Stand-in for CameraX view's TextureViewImplementation: the completer waiting for the next frame; the provided surface's release listener, release future and request.
package preview;

import java.util.concurrent.atomic.AtomicReference;

public class TextureView {
    public final AtomicReference<Object> nextFrameCompleter = new AtomicReference<>();
    public listeners.Releasable releaseListener;
    public futures.FutureAdapter.Listener releaseFuture;
    public app.callbacks.Surfaces surfaceRequest;
}
