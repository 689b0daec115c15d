// Stand-in for an outside registry of listeners.
package sessions;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<RegistryListener> listeners = new ArrayList<>();
}
