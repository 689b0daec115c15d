// Stand-in for CameraX's Camera2CameraControlImpl: its capture callbacks in flight.
package camera2;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public class CameraControl {
    public final CaptureTracker captureTracker = new CaptureTracker();

    public static class CaptureTracker {
        public final HashSet<Object> inFlight = new HashSet<>();
        public final Set<Object> callbacks = new LinkedHashSet<>();
    }
}
