// Stand-in for a listener registry that fans an event out to its listeners.
package listeners;

import events.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Event event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    public interface Listener {
        void onEvent(Event event);
    }
}
