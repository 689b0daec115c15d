// Stand-in for CameraX's registry of open capture sessions.
package capture;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class CaptureSessionRepository {
    public AbstractMap<Object, CaptureSession> sessions = new LinkedHashMap<>();
}
