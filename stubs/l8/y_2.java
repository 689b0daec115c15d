// Stand-in for Firestore's QueryView (shrunk name): b is its target id.
package l8;

public class y_2 {
    public final int b;

    public y_2(int b) {
        this.b = b;
    }
}
