// Stand-in for React Native's EventDispatcher: d dispatches an event; with no JS here it keeps them.
package com.facebook.react.uimanager.events;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<Event> dispatched = new ArrayList<>();

    public synchronized void d(Event event) {
        dispatched.add(event);
    }
}
