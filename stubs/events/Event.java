// Stand-in for an event handed to a listener registry (Firebase components' Event: the data-collection change it carries).
package events;

import app.settings.DataCollectionStateEvent;

public class Event {
    public final DataCollectionStateEvent payload;

    public Event() {
        this(null);
    }

    public Event(DataCollectionStateEvent payload) {
        this.payload = payload;
    }
}
