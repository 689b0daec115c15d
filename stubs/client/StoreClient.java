// Stand-in for Firestore's FirestoreClient as it is built (the same client as core.FirestoreSession). As it starts, it
// opens its SQLite database (persistence is on) with its local store over it, starts its local store and remote store, and schedules its LRU
// garbage collector at the settings' cache size.
package client;

import android.content.Context;

import app.store.GarbageCollector;

public class StoreClient extends l8.m_2 {
    public final Context context;
    public final ConnectionInfo connectionInfo;
    public final storeutil.WorkQueue queue;
    public final GarbageCollector.Scheduler gcScheduler;
    public final local.LocalStorage persistence;

    public StoreClient(Context context, ConnectionInfo connectionInfo, auth.UserTokenSource authProvider,
            auth.AppCheckTokenSource appCheckProvider, storeutil.WorkQueue queue, remote.MetadataSource metadata,
            ClientComponents components) {
        this.context = context;
        this.connectionInfo = connectionInfo;
        this.queue = queue;
        persistence = new local.LocalStorage(context, connectionInfo.databaseId, connectionInfo.persistenceKey);
        localStore.open(persistence.getWritableDatabase());
        localStore.start();
        syncEngine.remoteStore.start(context);
        long cacheSizeBytes = ((com.google.firebase.firestore.g_2) components.settings).c;
        gcScheduler = new GarbageCollector.Scheduler(localStore, new GarbageCollector(
                new GarbageCollector.Params(cacheSizeBytes), localStore.lruDelegate), workerQueue);
        gcScheduler.start();
    }
}
