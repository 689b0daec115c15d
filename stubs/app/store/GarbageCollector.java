// Stand-in for Firestore's LruGarbageCollector under this name (local.GarbageCollector): its scheduler, which runs a
// collection a minute after start and then every five minutes.
package app.store;

import app.async.DelayedQueue;

import local.LocalStore;

public class GarbageCollector extends local.GarbageCollector {
    public static long delayMillis = 5 * 60 * 1000L;
    public static final long INITIAL_DELAY_MILLIS = 60 * 1000L;

    public GarbageCollector(Params params, Object delegate) {
        super(params, delegate);
    }

    public static class Scheduler {
        public final LocalStore localStore;
        public final local.GarbageCollector collector;
        public final DelayedQueue queue;
        public boolean scheduled;
        public Object task;

        public Scheduler(LocalStore localStore, local.GarbageCollector collector, DelayedQueue queue) {
            this.localStore = localStore;
            this.collector = collector;
            this.queue = queue;
        }

        public void start() {
            task = queue.schedule(DelayedQueue.Timer.GARBAGE_COLLECTION, INITIAL_DELAY_MILLIS, new app.dispatch2.SwitchRunnable(this, 27));
        }
    }
}
