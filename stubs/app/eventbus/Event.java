// Stand-in for Firebase components' Event as Firebase common publishes it: typed by its payload.
package app.eventbus;

import app.settings.DataCollectionStateEvent;

public class Event<T extends DataCollectionStateEvent> extends events.Event {
    public Event(T payload) {
        super(payload);
    }
}
