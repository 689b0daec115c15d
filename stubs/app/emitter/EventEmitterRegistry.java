// Stand-in for react-native-firebase's event emitter under this name (ReactNativeFirebaseEventEmitter extends it): the
// event names JS listens to, with their listener counts, and the events waiting for a listener.
package app.emitter;

import app.events.EventRecord;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class EventEmitterRegistry {
    public final Map<String, Integer> listeners = new HashMap<>();
    public final List<EventRecord> pendingEvents = new ArrayList<>();

    /** Sends the event to JS; false when JS cannot take it yet. */
    public abstract boolean tryDispatch(EventRecord event);
}
