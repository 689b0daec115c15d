// Stand-in for datatransport's Uploader: the event store it persists to.
package scheduling;

import java.util.ArrayList;
import java.util.List;

public class EventUploader {
    public final EventStore eventStore = new EventStore();

    public static class EventStore {
        public final List<Object> persisted = new ArrayList<>();

        public void persist(Iterable events) {
            for (Object event : events) {
                persisted.add(event);
            }
        }
    }
}
