// Stand-in for Firestore's LocalStore: thread is its mutation queue, started on user change.
package storage;

public class LocalStore {
    public final MutationQueue thread = new MutationQueue();

    public static class MutationQueue {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
