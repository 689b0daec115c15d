// Stand-in for Firebase components' event bus (Publisher): hands each published event to every subscriber on its executor.
package app.eventbus;

import ads.tasks.DispatchTask;

import events.EventDispatcher;
import events.EventHandler;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class EventPublisher {
    private final Map<EventHandler, Executor> handlers = new LinkedHashMap<>();

    public synchronized void subscribe(EventHandler handler, Executor executor) {
        handlers.put(handler, executor);
    }

    public synchronized void publish(Event event) {
        EventDispatcher dispatcher = new EventDispatcher(event);
        for (Map.Entry<EventHandler, Executor> entry : handlers.entrySet()) {
            entry.getValue().execute(new DispatchTask(18, dispatcher, entry.getKey()));
        }
    }
}
