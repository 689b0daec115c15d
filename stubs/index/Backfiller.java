// Stand-in for Firestore's IndexBackfiller: its store runs a named task, and its scheduler reschedules it.
package index;

import support.WorkQueue;

public class Backfiller {
    public static final long INTERVAL = 60000;
    public final Store store;

    public Backfiller(Store store) {
        this.store = store;
    }

    public interface Store {
        Object runTask(String name, Object supplier);
    }

    public static class Scheduler {
        public final Backfiller owner;
        public final WorkQueue queue;
        public Object task;

        public Scheduler(Backfiller owner, WorkQueue queue) {
            this.owner = owner;
            this.queue = queue;
        }
    }
}
