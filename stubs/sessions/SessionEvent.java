// Stand-in for Firebase Sessions' SessionEvent.
package sessions;

/**
 * Holds only an event type and a session id, where Firebase's SessionEvent also carries session
 * data and application info.
 */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;

    public SessionEvent(String eventType, String sessionId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
    }
}
