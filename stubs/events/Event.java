// Stand-in for an event handed to a listener registry.
package events;

public class Event {
}
