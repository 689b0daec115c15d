// Stand-in for an outside registry listener.
package sessions;

import eventdata.Event;

public interface RegistryListener {
    void onEvent(Event event);
}
