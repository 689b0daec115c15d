// Stand-in for Firestore's DocumentKey: a document path.
package o8;

public class i_2 implements Comparable<i_2> {
    public final String path;

    public i_2(String path) {
        this.path = path;
    }

    @Override
    public int compareTo(i_2 other) {
        return path.compareTo(other.path);
    }
}
