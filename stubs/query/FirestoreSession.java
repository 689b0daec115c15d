// Stand-in for Firestore's FirestoreClient under this name (and sync.FirestoreSession): the local store it reads, and cache-only queries on it.
package query;

import app.task.ActionCallable;

import local.LocalStore;

public class FirestoreSession {
    public final LocalStore localStore;

    public FirestoreSession(LocalStore localStore) {
        this.localStore = localStore;
    }

    /** A query answered from the documents stored on this machine only. */
    public ViewSnapshot getDocumentsFromLocalCache(Query query) throws Exception {
        return (ViewSnapshot) new ActionCallable(2, this, query).call();
    }
}
