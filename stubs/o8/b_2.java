// Stand-in for Firestore's FieldIndex.IndexOffset: read time c, document key d, largest batch id e.
package o8;

public class b_2 implements Comparable<b_2> {
    public final q_2 c;
    public final i_2 d;
    public final int e;

    public b_2(q_2 readTime, i_2 key, int largestBatchId) {
        this.c = readTime;
        this.d = key;
        this.e = largestBatchId;
    }

    @Override
    public int compareTo(b_2 other) {
        int byTime = c.compareTo(other.c);
        if (byTime != 0) {
            return byTime;
        }
        int byKey = d.compareTo(other.d);
        return byKey != 0 ? byKey : Integer.compare(e, other.e);
    }
}
