// Stand-in for datatransport's upload worker: the event store it records into.
package scheduling;

import java.util.ArrayList;
import java.util.List;

public class Worker {
    public final Store store = new Store();

    public static class Store {
        public final List<events.Event> recorded = new ArrayList<>();

        public Object record(events.Event event) {
            recorded.add(event);
            return event;
        }
    }
}
