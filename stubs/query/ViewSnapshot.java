// Stand-in for Firestore's ViewSnapshot: a query's documents, and whether they come from the cache.
package query;

import java.util.List;

import model.Document;

public class ViewSnapshot {
    public final Query query;
    public final List<Document> documents;
    public final boolean fromCache;

    public ViewSnapshot(Query query, List<Document> documents, boolean fromCache) {
        this.query = query;
        this.documents = documents;
        this.fromCache = fromCache;
    }
}
