// Stand-in for Google datatransport's Uploader: i is its client metrics store.
package L5;

public class j {
    public final MetricsStore i;

    public j(MetricsStore metrics) {
        this.i = metrics;
    }

    /** The client health metrics store; k resets the metrics, c records dropped events. */
    public interface MetricsStore {
        void k();

        /** Records dropped events: count, reason, log source. */
        void c(long count, I5.c_2.a_2 reason, String logSource);
    }
}
