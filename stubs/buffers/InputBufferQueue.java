// Stand-in for CameraX's EncoderImpl under this name (the same class as encoder.InputBufferQueue); its byte-buffer input fetches.
package buffers;

import java.util.concurrent.Executor;

public class InputBufferQueue extends encoder.InputBufferQueue {
    public InputBufferQueue(Executor executor) {
        super(executor);
    }

    public static class FetchTask extends encoding.MediaEncoder.ByteBufferInput {
        public final InputBufferQueue queue;

        public FetchTask(InputBufferQueue queue) {
            this.queue = queue;
        }
    }
}
