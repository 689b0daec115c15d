// Stand-in for Firestore's AbstractStream (one class for monitoring.HealthMonitor, r8.a_2 and the remote store's
// streams): one state, its backoff, health-check timer and worker queue; with no server here, a started stream's
// channel opens at once and its open callback (ActionRunnable 18) runs on the worker queue; closing cancels the check.
package remote;

import support.AsyncQueue;
import support.Backoff;

public class Stream {
    public static final long HEALTH_CHECK_DELAY_MS = 10000;
    public StreamState state = StreamState.Initial;
    public final Backoff backoff = new Backoff();
    public AsyncQueue.DelayedTask healthCheck;
    public final AsyncQueue workerQueue;
    public qa.d0_2 closeStatus;

    public Stream(AsyncQueue workerQueue) {
        this.workerQueue = workerQueue;
    }

    /** Whether the stream is open, as the health check asks. */
    public boolean checkHealth() {
        return state == StreamState.Open || state == StreamState.Healthy;
    }

    /** Whether the stream is started. */
    public boolean d() {
        return state != StreamState.Initial && state != StreamState.Error;
    }

    public void start() {
        state = StreamState.Starting;
        workerQueue.enqueue(new app.dispatch.ActionRunnable(new Listener(this), 18));
    }

    /** Closes the stream with a final state and status. */
    public void a(StreamState finalState, qa.d0_2 status) {
        if (healthCheck != null) {
            healthCheck.cancel();
            healthCheck = null;
        }
        state = finalState;
        closeStatus = status;
    }

    public void stop() {
        a(StreamState.Initial, new qa.d0_2(0, null));
    }

    public void resetBackoff() {
        backoff.reset();
    }

    /** The next start connects at once, without backing off. */
    public void inhibitBackoff() {
        resetBackoff();
    }

    /** The stream's observer; its lambdas reach the stream through this$0. */
    public static class Listener {
        public final Stream this$0;

        public Listener(Stream stream) {
            this.this$0 = stream;
        }
    }
}
