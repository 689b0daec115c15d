// Stand-in for Firestore's SyncEngine under this name: l8.A_2.
package app.syncing;

public class SyncCoordinator extends core.SyncEngine {
    public SyncCoordinator(app.local.LocalCache localCache, remote.RemoteSync remoteSync) {
        super(localCache, remoteSync);
    }
}
