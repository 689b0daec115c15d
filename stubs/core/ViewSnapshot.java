// Stand-in for Firestore's ViewSnapshot under this name: query.ViewSnapshot.
package core;

public class ViewSnapshot extends query.ViewSnapshot {
    public ViewSnapshot(Query query, java.util.List<model.StoredDocument> documents, java.util.List<String> changedKeys, boolean fromCache) {
        super(query, documents, changedKeys, fromCache);
    }
}
