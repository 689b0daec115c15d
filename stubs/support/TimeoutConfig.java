// Stand-in for Firestore's AsyncQueue.TimerId.
package support;

public final class TimeoutConfig {
    private TimeoutConfig() {
    }

    /**
     * Only some of Firestore's TimerId values are listed here.
     */
    public enum Key {
        LISTEN_STREAM_IDLE, LISTEN_STREAM_CONNECTION_BACKOFF, WRITE_STREAM_IDLE, WRITE_STREAM_CONNECTION_BACKOFF,
        HEALTH_CHECK_TIMEOUT, ONLINE_STATE_TIMEOUT, CONNECTIVITY_ATTEMPT_TIMER
    }
}
