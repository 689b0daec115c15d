// Stand-in for Firestore's ViewSnapshot: a query's documents, the keys that changed, and whether it comes from the cache only.
package core;

import java.util.List;

import model.StoredDocument;

public class ViewSnapshot {
    public final Query query;
    public final List<StoredDocument> documents;
    public final List<String> changedKeys;
    public final boolean fromCache;

    public ViewSnapshot(Query query, List<StoredDocument> documents, List<String> changedKeys, boolean fromCache) {
        this.query = query;
        this.documents = documents;
        this.changedKeys = changedKeys;
        this.fromCache = fromCache;
    }
}
