// Stand-in for Firestore's Query (shrunk name).
package l8;

public class w_2 {
    public final String path;

    public w_2(String path) {
        this.path = path;
    }
}
