// Stand-in for CameraX video's EncoderImpl input; FetchTask is a ByteBufferInput fetching on the encoder's executor.
package buffers;

import java.util.concurrent.Executor;

public class InputBufferQueue {
    public final Executor executor;

    public InputBufferQueue(Executor executor) {
        this.executor = executor;
    }

    public static class FetchTask {
        public final InputBufferQueue queue;

        public FetchTask(InputBufferQueue queue) {
            this.queue = queue;
        }
    }
}
