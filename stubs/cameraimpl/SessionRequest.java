// Stand-in for CameraX's SessionConfig under this name: its error listener.
package cameraimpl;

public class SessionRequest {
    public interface Callback2 {
        void accept(SessionRequest request);
    }
}
