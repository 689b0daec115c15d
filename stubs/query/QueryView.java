// Stand-in for Firestore's View: the query's documents, recomputed from changed documents into a snapshot.
package query;

import java.util.ArrayList;
import java.util.Map;

import collection.DocumentKeySet;
import collection.DocumentMap;
import model.Document;

public class QueryView {
    public final Query query;
    public final DocumentKeySet remoteKeys;
    private final DocumentMap documents = new DocumentMap();

    public QueryView(Query query, DocumentKeySet remoteKeys) {
        this.query = query;
        this.remoteKeys = remoteKeys;
    }

    /** The view's documents after the changed ones: matching documents kept, others dropped. */
    public DocumentMap computeChanges(DocumentMap changed, Object previousChanges) {
        DocumentMap next = new DocumentMap();
        next.putAll(documents);
        for (Map.Entry<String, Document> entry : changed.entrySet()) {
            if (entry.getValue() != null && query.matches(entry.getValue())) {
                next.put(entry.getKey(), entry.getValue());
            } else {
                next.remove(entry.getKey());
            }
        }
        return next;
    }

    /** Takes the computed documents; with no target change the snapshot comes from the cache. */
    public Change applyChanges(DocumentMap computed, Object targetChange, boolean waitForSync) {
        documents.clear();
        documents.putAll(computed);
        return new Change(new ViewSnapshot(query, new ArrayList<>(documents.values()), new ArrayList<>(), targetChange == null));
    }

    public static class Change {
        public final ViewSnapshot snapshot;

        public Change(ViewSnapshot snapshot) {
            this.snapshot = snapshot;
        }
    }
}
