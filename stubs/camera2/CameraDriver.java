// Stand-in for CameraX's Camera2CameraImpl: its metering-repeating session and the attached-use-case registry.
package camera2;

import java.util.HashMap;
import java.util.Map;

public class CameraDriver {
    public SessionHandle activeSession;
    public final Registry registry = new Registry();

    public static String keyFor(SessionHandle session) {
        return "MeteringRepeating" + session.hashCode();
    }

    public static class Registry {
        public final Map<String, Object> attached = new HashMap<>();

        public Object lookup(String key) {
            return attached.containsKey(key);
        }
    }
}
