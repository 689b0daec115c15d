// Stand-in for Firestore's LRU reference delegate over a LocalStore: targets and orphaned documents with the
// sequence numbers they were last used at; the byte size counts the stored documents' keys and fields.
package local;

import android.util.SparseArray;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import model.Document;

public class LruDelegate {
    public final LocalStore store;
    public final SparseArray<TargetData> targets = new SparseArray<>();
    public final Map<String, Long> orphanedDocuments = new LinkedHashMap<>();

    public LruDelegate(LocalStore store) {
        this.store = store;
    }

    public long getByteSize() {
        long size = 0;
        for (Document document : store.documents.values()) {
            size += document.key.length() + String.valueOf(document.data).length();
        }
        return size;
    }

    /** Targets and orphaned documents; documents an active target's query holds are not orphans. */
    public long getSequenceNumberCount() {
        return targets.size() + orphanedDocuments.keySet().stream().filter(path -> !isPinned(path)).count();
    }

    public void forEachTarget(Consumer<TargetData> consumer) {
        for (int i = 0; i < targets.size(); i++) {
            consumer.accept(targets.valueAt(i));
        }
    }

    public void forEachOrphanedDocument(Consumer<Long> consumer) {
        orphanedDocuments.forEach((path, sequenceNumber) -> {
            if (!isPinned(path)) {
                consumer.accept(sequenceNumber);
            }
        });
    }

    /** Removes the targets used at or before upperBound that no listener has active. */
    public int removeTargets(long upperBound, SparseArray<TargetData> activeTargets) {
        int removed = 0;
        for (int i = targets.size() - 1; i >= 0; i--) {
            TargetData target = targets.valueAt(i);
            if (target.sequenceNumber <= upperBound && activeTargets.get(target.targetId) == null) {
                targets.removeAt(i);
                removed++;
            }
        }
        return removed;
    }

    /** Removes the orphaned documents used at or before upperBound from the store, but not those an active target's query holds. */
    public int removeOrphanedDocuments(long upperBound) {
        int removed = 0;
        for (Iterator<Map.Entry<String, Long>> it = orphanedDocuments.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> entry = it.next();
            if (entry.getValue() <= upperBound && !isPinned(entry.getKey())) {
                store.remove(entry.getKey());
                it.remove();
                removed++;
            }
        }
        return removed;
    }

    private boolean isPinned(String path) {
        for (int i = 0; i < store.targets.size(); i++) {
            if (new core.Query(store.targets.valueAt(i).target.path).matches(path)) {
                return true;
            }
        }
        return false;
    }
}
