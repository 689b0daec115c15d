// Stand-in for Firestore's SyncEngine over a local store: listens compute views; a write updates the views and, with no server here, is acknowledged at once.
package core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import local.LocalStore;
import local.TargetData;
import model.StoredDocument;
import remote.RemoteSync;

public class SyncEngine {
    public final LocalStore localStore;
    public final RemoteSync remoteStore;
    public final Map<Query, ViewSnapshot> queryViews = new HashMap<>();
    public final HashMap<Integer, List<tasks.TaskCompletionSource>> pendingWritesCallbacks = new HashMap<>();
    public EventManager eventManager;

    public SyncEngine(LocalStore localStore, RemoteSync remoteStore) {
        this.localStore = localStore;
        this.remoteStore = remoteStore;
    }

    public void assertCallback(String method) {
        asserts.Assert.hardAssert("Trying to call %s before setting callback", eventManager != null, method);
    }

    public int startListening(Query query, boolean shouldListenToRemote) {
        assertCallback("listen");
        TargetData target = localStore.allocateTarget(query.toTarget());
        ViewSnapshot view = computeView(query, new ArrayList<>());
        queryViews.put(query, view);
        eventManager.onViewSnapshot(view);
        if (shouldListenToRemote) {
            remoteStore.listen(target);
        }
        return target.targetId;
    }

    /** Writes a document (null data deletes it), raises the changed views, then acknowledges the batch. */
    public int write(String path, Map<String, Object> data) {
        assertCallback("writeMutations");
        int batchId = localStore.write(path, data);
        List<String> changed = new ArrayList<>();
        changed.add(path);
        for (Query query : new ArrayList<>(queryViews.keySet())) {
            if (query.matches(path)) {
                ViewSnapshot view = computeView(query, changed);
                queryViews.put(query, view);
                eventManager.onViewSnapshot(view);
            }
        }
        return batchId;
    }

    public void acknowledge(int batchId) {
        localStore.acknowledge(batchId);
        List<tasks.TaskCompletionSource> waiters = pendingWritesCallbacks.remove(batchId);
        if (waiters != null) {
            for (tasks.TaskCompletionSource waiter : waiters) {
                waiter.setResult(null);
            }
        }
    }

    private ViewSnapshot computeView(Query query, List<String> changed) {
        List<StoredDocument> documents = new ArrayList<>();
        for (model.Document document : localStore.documents.values()) {
            if (((StoredDocument) document).isFoundDocument() && query.matches(document.key)) {
                documents.add((StoredDocument) document);
            }
        }
        return new ViewSnapshot(query, documents, changed, !remoteStore.networkEnabled);
    }
}
