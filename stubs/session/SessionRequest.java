// Stand-in for CameraX's SessionConfig: its error listener shape and the session it builds.
package session;

public class SessionRequest {
    public interface Callback2 {
        void onPrepared(SessionRequest request);
    }

    public static class Builder {
        public SessionRequest build() {
            return new SessionRequest();
        }
    }
}
