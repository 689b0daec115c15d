// Stand-in for Firestore's FirestoreClient under this name: its change listener.
package datastore;

public class FirestoreSession {
    public final Listener listener;

    public FirestoreSession(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onChanged();
    }
}
