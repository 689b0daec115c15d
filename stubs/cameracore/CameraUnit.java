// Stand-in for CameraX's CameraInternal.
package cameracore;

public class CameraUnit {
    public enum State {
        PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED
    }
}
