// Stand-in for Firestore's Persistence under this name: runTask is its runTransaction.
package app.persistence;

public interface PersistenceRunner {
    void runTask(String action, Runnable work);
}
