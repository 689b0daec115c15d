// Stand-in for Firestore's FirestoreClient (the same client as query.FirestoreSession): its local store, sync engine
// and event manager (also j_2, as l8.m_2 names it), on this machine; its worker queue runs on the main looper.
package core;

import local.LocalStore;
import remote.RemoteSync;

public class FirestoreSession extends query.FirestoreSession {
    public final SyncEngine syncEngine;
    public final EventManager eventManager;
    public final l8.j j_2;
    public final app.async.DelayedQueue workerQueue = new app.async.DelayedQueue();

    public FirestoreSession() {
        super(new LocalStore());
        RemoteSync remoteStore = new RemoteSync(workerQueue);
        syncEngine = new SyncEngine(localStore, remoteStore);
        eventManager = new EventManager(syncEngine);
        j_2 = eventManager;
    }
}
