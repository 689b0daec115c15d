// Stand-in for Firestore's LocalStore under this name (local.LocalStore): worker is its index manager.
package app.store;

public class LocalStore extends local.LocalStore {
    public final IndexManager worker = new IndexManager();

    public static class IndexManager {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
