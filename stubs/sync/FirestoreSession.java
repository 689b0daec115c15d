// Stand-in for Firestore's FirestoreClient: the local store it works on.
package sync;

import persistence.LocalStore;

public class FirestoreSession {
    public final LocalStore localStore;

    public FirestoreSession(LocalStore localStore) {
        this.localStore = localStore;
    }
}
