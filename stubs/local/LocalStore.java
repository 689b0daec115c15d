// Stand-in for Firestore's LocalStore: the documents kept on this machine, by path, and the write batches not yet acknowledged.
package local;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import model.MutableStoredDocument;
import model.StoredDocument;

public class LocalStore {
    public final Map<String, StoredDocument> current = new LinkedHashMap<>();
    public final MutationQueue mutationQueue = new MutationQueue();
    private int nextTargetId = 2;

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

    public static class MutationQueue {
        final TreeSet<Integer> unacknowledged = new TreeSet<>();
        int nextBatchId = 1;

        public int getHighestUnacknowledgedBatchId() {
            return unacknowledged.isEmpty() ? -1 : unacknowledged.last();
        }
    }
}
