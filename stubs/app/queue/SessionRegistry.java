// Stand-in for CameraX's registry of open capture sessions.
package app.queue;

import java.util.AbstractMap;

public class SessionRegistry {
    public AbstractMap<Object, app.capture.CaptureSession> sessions;
}
