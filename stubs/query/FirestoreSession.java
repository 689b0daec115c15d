// Stand-in for Firestore's FirestoreClient under this name: the local store it reads.
package query;

import local.LocalStore;

public class FirestoreSession {
    public final LocalStore localStore;

    public FirestoreSession(LocalStore localStore) {
        this.localStore = localStore;
    }
}
