// Stand-in for Firestore's LocalStore (the same class as persistence.LocalStore and n8.n_2): thread is its mutation queue, started on user change.
package storage;

public class LocalStore extends persistence.LocalStore {
    public final MutationQueue thread = new MutationQueue();

    public static class MutationQueue {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
