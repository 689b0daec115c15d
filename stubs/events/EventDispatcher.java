// Stand-in for Firebase components' event bus delivery of one published event.
package events;

public class EventDispatcher {
    public final Event event;

    public EventDispatcher(Event event) {
        this.event = event;
    }

    public void dispatch(EventHandler handler) {
        handler.handle(event);
    }
}
