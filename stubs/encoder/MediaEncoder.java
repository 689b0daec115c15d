// Stand-in for CameraX's EncoderImpl input: the futures it still waits on.
package encoder;

import futures.PendingFuture;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaEncoder {
    private MediaEncoder() {
    }

    public static class Input {
        public final Set<PendingFuture> pendingFutures = new CopyOnWriteArraySet<>();
    }
}
