// Stand-in for Firestore's ViewSnapshot (core.ViewSnapshot extends it with no body): a query's documents, the keys that
// changed, and whether it comes from the cache only.
package query;

import java.util.List;

import model.Document;

public class ViewSnapshot {
    public final Query query;
    public final List<? extends Document> documents;
    public final List<String> changedKeys;
    public final boolean fromCache;

    public ViewSnapshot(Query query, List<? extends Document> documents, List<String> changedKeys, boolean fromCache) {
        this.query = query;
        this.documents = documents;
        this.changedKeys = changedKeys;
        this.fromCache = fromCache;
    }
}
