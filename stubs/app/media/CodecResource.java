// Stand-in for CameraX's AudioStreamImpl: its recording handle, released once.
package app.media;

import java.util.concurrent.atomic.AtomicBoolean;

public class CodecResource {
    public final AtomicBoolean released = new AtomicBoolean();
    public Callback callback;
    public final Handle handle;

    public CodecResource(Handle handle) {
        this.handle = handle;
    }

    public interface Callback {
    }

    public interface Handle {
        void release();
    }
}
