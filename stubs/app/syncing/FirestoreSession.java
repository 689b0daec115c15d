// Stand-in for Firestore's FirestoreClient under this name: its sync engine.
package app.syncing;

public class FirestoreSession {
    public SyncCoordinator syncEngine;
}
