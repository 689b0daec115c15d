// Stand-in for Firestore's SnapshotVersion: a point in time, in microseconds.
package o8;

public class q_2 implements Comparable<q_2> {
    public final long micros;

    public q_2(long micros) {
        this.micros = micros;
    }

    @Override
    public int compareTo(q_2 other) {
        return Long.compare(micros, other.micros);
    }
}
