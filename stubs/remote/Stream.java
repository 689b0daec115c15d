// Stand-in for Firestore's AbstractStream: its state, backoff, health-check timer and worker queue.
package remote;

import support.AsyncQueue;
import support.Backoff;

public class Stream {
    public static final long HEALTH_CHECK_DELAY_MS = 10000;
    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public AsyncQueue.DelayedTask healthCheck;
    public final AsyncQueue workerQueue;

    public Stream(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }

    /** The stream's observer; its lambdas reach the stream through this$0. */
    public static class Listener {
        public final Stream this$0;

        public Listener(Stream stream) {
            this.this$0 = stream;
        }
    }
}
