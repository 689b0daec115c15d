// Stand-in for an outside registry listener: told of each event its registry (listeners.ListenerRegistry) fans out.
package sessions;

import events.Event;

public interface RegistryListener {
    void onEvent(Event event);
}
