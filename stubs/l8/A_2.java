// Stand-in for Firestore's SyncEngine (shrunk name; also core.SyncEngine, app.syncing.SyncCoordinator): listened
// queries' views (c: target ids, d: each target's queries), raised by writes and changes.
package l8;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.auth.CredentialUser;
import collection.DocumentMap;
import core.ViewSnapshot;
import local.LocalStore;
import local.TargetData;
import model.StoredDocument;
import remote.RemoteSync;

public class A_2 {
    public final LocalStore localStore;
    public final app.local.LocalCache localCache;
    public final RemoteSync remoteStore;
    public final RemoteSync b;
    public final RemoteSync remoteSync;
    public CredentialUser currentUser = new CredentialUser(null);
    public final Map<w_2, y_2> queryViews = new HashMap<>();
    public final Map<w_2, y_2> c = queryViews;
    public final Map<Integer, List<w_2>> d = new HashMap<>();
    public final HashMap<Integer, List<tasks.TaskCompletionSource>> pendingWritesCallbacks = new HashMap<>();
    public final HashMap<Integer, List<tasks.TaskCompletionSource>> pendingWriteCallbacks = pendingWritesCallbacks;
    public j eventManager;

    public A_2(LocalStore localStore, RemoteSync remoteStore) {
        this.localStore = localStore;
        this.localCache = localStore instanceof app.local.LocalCache ? (app.local.LocalCache) localStore : null;
        this.remoteStore = remoteStore;
        this.b = remoteStore;
        this.remoteSync = remoteStore;
    }

    public void assertCallback(String method) {
        asserts.Assert.hardAssert("Trying to call %s before setting callback", eventManager != null, method);
    }

    public void a(String method) {
        assertCallback(method);
    }

    /**
     * Unlike the library's listen, nothing here rejects a query that is already listened to: its
     * view is replaced and the query is added to its target's list again.
     */
    public int startListening(w_2 query, boolean shouldListenToRemote) {
        assertCallback("listen");
        TargetData target = localStore.allocateTarget(query.toTarget());
        queryViews.put(query, new y_2(target.targetId));
        d.computeIfAbsent(target.targetId, id -> new ArrayList<>()).add(query);
        eventManager.onViewSnapshot(computeView(query, new ArrayList<>()));
        if (shouldListenToRemote) {
            remoteStore.listen(target);
        }
        return target.targetId;
    }

    /** Stops the query's listen; its target is released (and the remote one stopped when asked) once no query is left on it. */
    public void k(w_2 query, boolean stopRemote) {
        // The library's stopListening first checks the callback and asserts that the query is
        // listened to; neither check runs here, so a query with no view fails on the null lookup.
        int targetId = queryViews.remove(query).b;
        List<w_2> queries = d.get(targetId);
        queries.remove(query);
        if (queries.isEmpty()) {
            d.remove(targetId);
            localStore.targets.remove(targetId);
            if (stopRemote) {
                remoteStore.j(targetId);
            }
        }
    }

    /** Writes a document (null data deletes it) and raises the changed views. */
    public int write(String path, Map<String, Object> data) {
        assertCallback("writeMutations");
        int batchId = localStore.write(path, data);
        DocumentMap changed = new DocumentMap();
        changed.put(path, localStore.readDocument(path));
        applyChanges(changed, null);
        return batchId;
    }

    public void applyChanges(DocumentMap changes, Object remoteEvent) {
        List<String> changed = new ArrayList<>(changes.keySet());
        for (w_2 query : new ArrayList<>(queryViews.keySet())) {
            if (changed.stream().anyMatch(query::matches)) {
                eventManager.onViewSnapshot(computeView(query, changed));
            }
        }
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

    private ViewSnapshot computeView(w_2 query, List<String> changed) {
        List<StoredDocument> documents = new ArrayList<>();
        for (model.Document document : localStore.documents.values()) {
            if (((StoredDocument) document).isFoundDocument() && query.matches(document.key)) {
                documents.add((StoredDocument) document);
            }
        }
        return new ViewSnapshot((core.Query) query, documents, changed, !remoteStore.networkEnabled);
    }
}
