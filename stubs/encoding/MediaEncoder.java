// Stand-in for CameraX's EncoderImpl: its state, pending buffer requests and errors; its byte-buffer input and codec callback.
package encoding;

import buffers.BufferPool;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class MediaEncoder {
    public enum State {
        CONFIGURED, STARTED, PAUSED, STOPPING, PENDING_START, PENDING_START_PAUSED, PENDING_RELEASE, ERROR, RELEASED
    }

    public State state = State.CONFIGURED;
    public final Set<futures.FutureAdapter.Completer> pendingCompleters = new CopyOnWriteArraySet<>();
    public String lastError;
    public int lastErrorType;

    /**
     * Always records and enters ERROR, notifying no callback, unlike CameraX's state-dependent
     * handling.
     */
    public void handleError(String message, int type, Throwable cause) {
        lastError = message;
        lastErrorType = type;
        state = State.ERROR;
    }

    public java.util.concurrent.Executor executor = Runnable::run;

    public static class ByteBufferInput {
        public BufferPool.Entry inputBuffer;
        public MediaEncoder this$0;
    }

    public static class CodecCallback {
        public final MediaEncoder this$0;

        public CodecCallback(MediaEncoder encoder) {
            this.this$0 = encoder;
        }
    }
}
