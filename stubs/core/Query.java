// Stand-in for Firestore's Query under this name: query.Query (through l8.w_2).
package core;

public class Query extends l8.w_2 {
    public Query(String path) {
        super(path);
    }
}
