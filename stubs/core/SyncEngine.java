// Stand-in for Firestore's SyncEngine under this name: l8.A_2.
package core;

public class SyncEngine extends l8.A_2 {
    public SyncEngine(local.LocalStore localStore, remote.RemoteSync remoteStore) {
        super(localStore, remoteStore);
    }
}
