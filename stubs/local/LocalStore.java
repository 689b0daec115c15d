// Stand-in for Firestore's LocalStore (one class for the names app.store.LocalStore and storage.LocalStore; it extends
// persistence.LocalStore and n8.n_2): the documents kept on this machine, by path, known deleted ones included, and the
// write batches not yet acknowledged; the documents a query reads from the cache, targets, bundles (n8.n_2's bundle
// cache); its LRU reference delegate, which each write and each allocated target hands the next sequence number; worker
// is its index manager, thread its mutation queue under the name the user-change step uses; both start with the store.
package local;

import android.util.SparseArray;

import collection.DocumentKeySet;
import collection.DocumentMap;

import com.google.android.gms.internal.ads.Vs;

import java.util.Map;
import java.util.TreeSet;

import model.Document;
import model.MutableStoredDocument;
import model.StoredDocument;
import query.Query;

public class LocalStore extends persistence.LocalStore {
    public final DocumentMap documents = new DocumentMap();
    /** The same documents, under the name the local-store supplier reads. */
    public final DocumentMap current = documents;
    public final MutationQueue mutationQueue = new MutationQueue();
    public final MutationQueue thread = mutationQueue;
    public final IndexManager worker = new IndexManager();
    private int nextTargetId = 2;
    private long sequenceNumber;
    public final SparseArray<TargetData> targets = new SparseArray<>();
    public final n8.n_2.BundleCache bundleCache = j_2;
    public final LruDelegate lruDelegate = new LruDelegate(this);

    public void start() {
        persistence.runTransaction("Start IndexManager", new app.dispatch2.SwitchRunnable(this, 26));
        persistence.runTransaction("Start MutationQueue", new app.dispatch.ActionRunnable(this, 16));
    }

    /** An active target, used at the next sequence number. */
    public TargetData allocateTarget(core.QueryTarget target) {
        TargetData data = new TargetData(nextTargetId += 2, target, ++sequenceNumber);
        targets.put(data.targetId, data);
        lruDelegate.targets.put(data.targetId, data);
        return data;
    }

    /** The document as known here: found, known deleted, or invalid when never seen. */
    public StoredDocument readDocument(String path) {
        StoredDocument document = (StoredDocument) documents.get(path);
        return document != null ? document : MutableStoredDocument.newInvalidDocument(path);
    }

    /** Writes (null data deletes) the document, used at the next sequence number. */
    public int write(String path, Map<String, Object> data) {
        MutableStoredDocument document = data == null ? MutableStoredDocument.newNoDocument(path)
                : MutableStoredDocument.newFoundDocument(path, data);
        document.localMutations = true;
        documents.put(path, document);
        lruDelegate.orphanedDocuments.put(path, ++sequenceNumber);
        int batchId = mutationQueue.nextBatchId++;
        mutationQueue.unacknowledged.add(batchId);
        return batchId;
    }

    public void acknowledge(int batchId) {
        mutationQueue.unacknowledged.remove(batchId);
        if (mutationQueue.unacknowledged.isEmpty()) {
            for (Document document : documents.values()) {
                ((MutableStoredDocument) document).localMutations = false;
            }
        }
    }

    /** The stored documents (not the known deleted ones) the query matches; no key is known to the server here. */
    public Vs executeQuery(Query query, boolean usePreviousResults) {
        DocumentMap result = new DocumentMap();
        for (Document document : documents.values()) {
            if (document.data != null && query.matches(document)) {
                result.put(document.key, document);
            }
        }
        return new Vs(result, new DocumentKeySet());
    }

    public static class MutationQueue {
        final TreeSet<Integer> unacknowledged = new TreeSet<>();
        int nextBatchId = 1;
        public boolean started;

        public void start() {
            started = true;
        }

        public int getHighestUnacknowledgedBatchId() {
            return unacknowledged.isEmpty() ? -1 : unacknowledged.last();
        }
    }

    public static class IndexManager {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
