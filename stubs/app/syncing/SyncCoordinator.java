// Stand-in for Firestore's SyncEngine: its user, local store, remote store, the waitForPendingWrites tasks by batch,
// and the documents it last recomputed.
package app.syncing;

import app.auth.CredentialUser;
import app.local.LocalCache;

import collection.DocumentMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import remote.RemoteSync;

public class SyncCoordinator {
    public CredentialUser currentUser;
    public final HashMap<Integer, List<tasks.TaskCompletionSource>> pendingWriteCallbacks = new HashMap<>();
    public final LocalCache localCache;
    public final RemoteSync remoteSync;
    public final List<DocumentMap> recomputed = new ArrayList<>();

    public SyncCoordinator(CredentialUser currentUser, LocalCache localCache, RemoteSync remoteSync) {
        this.currentUser = currentUser;
        this.localCache = localCache;
        this.remoteSync = remoteSync;
    }

    public void applyChanges(DocumentMap changes, Object remoteEvent) {
        recomputed.add(changes);
    }
}
