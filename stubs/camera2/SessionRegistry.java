// Stand-in for CameraX's CaptureSessionRepository: the open sessions by creation order, those being created, and
// those that are closing.
package camera2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public class SessionRegistry {
    public final Object lock = new Object();
    public final Set<Object> closingSessions = new LinkedHashSet<>();
    public final Set<Object> sessions = new LinkedHashSet<>();
    public final Set<Object> pending = new LinkedHashSet<>();

    public ArrayList getSessions() {
        synchronized (lock) {
            return new ArrayList<>(sessions);
        }
    }
}
