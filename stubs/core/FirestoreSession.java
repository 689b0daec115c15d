// Stand-in for Firestore's FirestoreClient: its local store, sync engine and event manager, on this machine.
package core;

import local.LocalStore;
import remote.RemoteSync;

public class FirestoreSession {
    public final SyncEngine syncEngine;
    public final EventManager eventManager;

    public FirestoreSession() {
        RemoteSync remoteStore = new RemoteSync();
        remoteStore.networkEnabled = true;
        syncEngine = new SyncEngine(new LocalStore(), remoteStore);
        eventManager = new EventManager(syncEngine);
    }
}
