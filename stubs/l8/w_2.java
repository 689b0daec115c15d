// Stand-in for Firestore's Query (shrunk name): query.Query.
package l8;

public class w_2 extends query.Query {
    public w_2(String path) {
        super(path);
    }
}
