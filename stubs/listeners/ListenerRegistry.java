// Stand-in for a listener registry that fans an event out to its listeners (one class for the names
// listeners.ListenerRegistry and sessions.ListenerRegistry).
package listeners;

import events.Event;

import sessions.RegistryListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public final List<RegistryListener> listeners = new CopyOnWriteArrayList<>();

    public void dispatch(Event event) {
        for (RegistryListener listener : listeners) {
            listener.onEvent(event);
        }
    }
}
