// Stand-in for a library's event listener: one event with its type.
package events;

public interface EventListener {
    void onEvent(int type, Event event);
}
