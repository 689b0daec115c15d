// Stand-in for Firestore's QueryListener under this name: l8.x_2.
package core;

public class QueryListener extends l8.x_2 {
    public QueryListener(Query query, boolean cacheOnly, EventListener listener) {
        super(query, cacheOnly, listener);
    }
}
