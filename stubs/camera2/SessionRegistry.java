// Stand-in for CameraX's CaptureSessionRepository: the sessions that are closing.
package camera2;

import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<Object> closingSessions = new LinkedHashSet<>();
}
