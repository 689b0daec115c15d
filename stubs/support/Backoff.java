// Stand-in for Firestore's ExponentialBackoff: the last attempt time and the current delay.
package support;

public class Backoff {
    public long lastAttemptTime;
    public long currentBaseMs;
    public int resets;

    public void reset() {
        currentBaseMs = 0;
        resets++;
    }
}
