// Stand-in for Firestore's RemoteStore: its worker queue and the network status last handed to it.
package remote;

import network.ConnectivityWatcher;

import java.util.ArrayDeque;

public class StreamScheduler {
    public final Queue queue = new Queue();
    public ConnectivityWatcher.Callback networkStatus;

    public static class Queue {
        public final ArrayDeque<Runnable> jobs = new ArrayDeque<>();

        public void enqueue(Runnable job) {
            jobs.add(job);
        }
    }
}
