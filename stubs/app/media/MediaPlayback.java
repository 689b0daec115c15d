// Stand-in for CameraX's BufferedAudioStream: its source stream, listener and pending buffers.
package app.media;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MediaPlayback {
    public final AtomicBoolean active = new AtomicBoolean();
    public final CodecResource codec;
    public final Object lock = new Object();
    public Object listener;
    public final List<Object> pending = new ArrayList<>();

    public MediaPlayback(CodecResource codec) {
        this.codec = codec;
    }
}
