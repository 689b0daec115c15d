// Stand-in for Firestore's FirestoreClient as it is built (the same client as core.FirestoreSession): its LRU garbage
// collector, at the settings' cache size, is scheduled as it starts.
package client;

import android.content.Context;

import app.store.GarbageCollector;

public class StoreClient extends core.FirestoreSession {
    public final Context context;
    public final ConnectionInfo connectionInfo;
    public final storeutil.WorkQueue queue;
    public final GarbageCollector.Scheduler gcScheduler;

    public StoreClient(Context context, ConnectionInfo connectionInfo, auth.UserTokenSource authProvider,
            auth.AppCheckTokenSource appCheckProvider, storeutil.WorkQueue queue, remote.MetadataSource metadata,
            ClientComponents components) {
        this.context = context;
        this.connectionInfo = connectionInfo;
        this.queue = queue;
        long cacheSizeBytes = ((com.google.firebase.firestore.g_2) components.settings).c;
        gcScheduler = new GarbageCollector.Scheduler(localStore, new GarbageCollector(
                new GarbageCollector.Params(cacheSizeBytes), localStore.lruDelegate), new app.async.DelayedQueue());
        gcScheduler.start();
    }
}
