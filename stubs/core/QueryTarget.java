// Stand-in for Firestore's Target: the collection path a listen is for.
package core;

public class QueryTarget {
    public final String path;

    public QueryTarget(String path) {
        this.path = path;
    }
}
