// Stand-in for Google datatransport's WorkInitializer: the event store and the upload scheduler.
package scheduling;

import java.util.ArrayList;
import java.util.List;

import runtime.TransportContext;

public class WorkInitializer {
    public final EventStore eventStore = new EventStore();
    public final Scheduler scheduler = new Scheduler();

    public static final class EventStore {
        public final List<TransportContext> active = new ArrayList<>();

        public Iterable<TransportContext> loadActiveContexts() {
            return new ArrayList<>(active);
        }
    }

    public static final class Scheduler {
        public final List<TransportContext> scheduled = new ArrayList<>();

        public void schedule(TransportContext context, int attempt) {
            // Only records the context and ignores the attempt; datatransport's scheduler sets up
            // a job to run the upload.
            scheduled.add(context);
        }
    }
}
