// Stand-in for Firestore's LocalStore (the same store as storage.LocalStore): the documents kept on this machine, by
// path, and the write batches not yet acknowledged; the documents a query reads from the cache, targets, bundles.
package local;

import android.util.SparseArray;

import collection.DocumentKeySet;
import collection.DocumentMap;

import com.google.android.gms.internal.ads.Vs;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import bundle.BundleInfo;
import model.Document;
import model.MutableStoredDocument;
import model.StoredDocument;
import query.Query;

public class LocalStore extends storage.LocalStore {
    public final Map<String, StoredDocument> current = new LinkedHashMap<>();
    public final MutationQueue mutationQueue = new MutationQueue();
    private int nextTargetId = 2;
    public final DocumentMap documents = new DocumentMap();
    public final SparseArray<TargetData> targets = new SparseArray<>();
    public final BundleCache bundleCache = new BundleCache();

    public TargetData allocateTarget(core.QueryTarget target) {
        return new TargetData(nextTargetId += 2, target);
    }

    /** The document as known here: found, known deleted, or invalid when never seen. */
    public StoredDocument readDocument(String path) {
        StoredDocument document = current.get(path);
        return document != null ? document : MutableStoredDocument.newInvalidDocument(path);
    }

    public int write(String path, Map<String, Object> data) {
        MutableStoredDocument document = data == null ? MutableStoredDocument.newNoDocument(path)
                : MutableStoredDocument.newFoundDocument(path, data);
        document.localMutations = true;
        current.put(path, document);
        int batchId = mutationQueue.nextBatchId++;
        mutationQueue.unacknowledged.add(batchId);
        return batchId;
    }

    public void acknowledge(int batchId) {
        mutationQueue.unacknowledged.remove(batchId);
        if (mutationQueue.unacknowledged.isEmpty()) {
            for (StoredDocument document : current.values()) {
                ((MutableStoredDocument) document).localMutations = false;
            }
        }
    }

    /** The stored documents the query matches; no key is known to the server here. */
    public Vs executeQuery(Query query, boolean usePreviousResults) {
        DocumentMap result = new DocumentMap();
        for (Document document : documents.values()) {
            if (query.matches(document)) {
                result.put(document.key, document);
            }
        }
        return new Vs(result, new DocumentKeySet());
    }

    public static class MutationQueue {
        final TreeSet<Integer> unacknowledged = new TreeSet<>();
        int nextBatchId = 1;

        public int getHighestUnacknowledgedBatchId() {
            return unacknowledged.isEmpty() ? -1 : unacknowledged.last();
        }
    }

    public static class BundleCache {
        private final Map<String, BundleInfo> bundles = new HashMap<>();

        public void save(BundleInfo bundle) {
            bundles.put(bundle.name, bundle);
        }

        public BundleInfo find(String name) {
            return bundles.get(name);
        }
    }
}
