// Stand-in for Firestore's AbstractStream (the same class as monitoring.HealthMonitor): its state, backoff, health-check timer and worker queue.
package remote;

import support.AsyncQueue;
import support.Backoff;

public class Stream extends monitoring.HealthMonitor {
    public static final long HEALTH_CHECK_DELAY_MS = 10000;
    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public AsyncQueue.DelayedTask healthCheck;
    public final AsyncQueue workerQueue;

    public Stream(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }

    /** Whether the stream is open, as the health check asks. */
    @Override
    public boolean checkHealth() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    /** The stream's observer; its lambdas reach the stream through this$0. */
    public static class Listener {
        public final Stream this$0;

        public Listener(Stream stream) {
            this.this$0 = stream;
        }
    }
}
