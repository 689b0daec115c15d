// Stand-in for Firestore's FirebaseFirestore (shrunk field names): its context, database and persistence key.
package com.google.firebase.firestore;

import android.content.Context;

import model.DatabaseRef;

public class FirebaseFirestore {
    public final Context b;
    public final DatabaseRef c;
    public final String d;

    public FirebaseFirestore(Context context, DatabaseRef database, String persistenceKey) {
        this.b = context;
        this.c = database;
        this.d = persistenceKey;
    }

    /** The client lock (k), settings (j_2), token sources (e, f), metadata (l) and the settings-to-components function (a). */
    public final Object k = new Object();
    public g_2 j_2 = new g_2("firestore.googleapis.com", true);
    public final auth.UserTokenSource e = new auth.UserTokenSource();
    public final auth.AppCheckTokenSource f = new auth.AppCheckTokenSource();
    public final remote.MetadataSource l = new remote.MetadataSource();
    public final functions.Transformer a = client.ClientComponents::new;
    private client.StoreClient client;

    /** The client, built once through the client-provider function. */
    public client.StoreClient getClient() {
        synchronized (k) {
            if (client == null) {
                client = (client.StoreClient) new app.callbacks.TaskDispatcher(this, 7).transform(new storeutil.WorkQueue());
            }
            return client;
        }
    }

    private static FirebaseFirestore instance;

    /** The default app's Firestore: one for the application. */
    public static synchronized FirebaseFirestore getInstance(Context context) {
        if (instance == null || instance.b != context.getApplicationContext()) {
            instance = new FirebaseFirestore(context.getApplicationContext(), new DatabaseRef("default", "(default)"), "[DEFAULT]");
        }
        return instance;
    }

    /** App Check became available: its token provider is handed to the client's App Check token source. */
    public void onAppCheckAvailable(interop.TokenProvider provider) {
        new app.callbacks.MultiCallback(f, 0).handle(() -> provider);
    }

    /** Clears the persisted cache (RunnableDispatcher 22). */
    public tasks.TaskImpl clearPersistence() {
        return tasks.Tasks.call(() -> {
            tasks.TaskCompletionSource cleared = new tasks.TaskCompletionSource();
            new app.callbacks.RunnableDispatcher(22, this, cleared).run();
            return tasks.TaskWaiter.await(cleared.task);
        });
    }

    /** Loads a bundle into the client's local store; the task's result is its progress. */
    public tasks.TaskImpl loadBundle(byte[] bundle) {
        return tasks.Tasks.call(() -> new bundle.BundleLoader().load(getClient().localStore, bundle));
    }

    /** A document by path; a path with an odd number of segments names a collection and is refused. */
    public c_2 document(String path) {
        String[] segments = path.split("/");
        if (segments.length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but "
                    + path + " has " + segments.length);
        }
        return new c_2(path, this);
    }

    /** Reads a document from the local cache: the found document, null when known deleted, else the cache-miss failure. */
    public tasks.TaskImpl getDocumentFromLocalCache(String path) {
        tasks.TaskImpl read = new tasks.TaskImpl();
        read.setResult(getClient().syncEngine.localStore.readDocument(path));
        return continueWith(read, task -> new app.callbacks.ViewabilityHelper().apply(task));
    }

    /** The reference's document from the cache, as a snapshot. */
    public tasks.TaskImpl getFromCache(c_2 reference) {
        return continueWith(getDocumentFromLocalCache(reference.a), task -> new app.callbacks.MultiCallback(reference, 13).then(task));
    }

    /** Runs the continuation on a finished task; what it returns or throws completes the next task. */
    public static tasks.TaskImpl continueWith(tasks.TaskImpl task, app.tasks.ResultTransform continuation) {
        tasks.TaskImpl next = new tasks.TaskImpl();
        try {
            next.setResult(continuation.apply(task));
        } catch (Exception e) {
            next.setException(e);
        }
        return next;
    }
}
