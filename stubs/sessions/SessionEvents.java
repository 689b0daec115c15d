// Stand-in for Firebase Sessions' SessionEvents and its JSON encoder.
package sessions;

public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    private SessionEvents() {
    }

    public static final class Encoder {
        public String encode(Object value) {
            SessionEvent event = (SessionEvent) value;
            // Writes only the type and the session id; the Firebase Sessions encoder writes every
            // field of the event.
            return "{\"event_type\":\"" + event.eventType + "\",\"session_data\":{\"session_id\":\"" + event.sessionId + "\"}}";
        }
    }
}
