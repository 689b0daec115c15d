// Stand-in for Firestore's AsyncQueue as the client is built with: runs each task in turn, on the caller's thread here.
package storeutil;

public class WorkQueue {
    public void enqueue(Runnable task) {
        task.run();
    }
}
