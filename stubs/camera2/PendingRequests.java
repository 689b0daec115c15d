// Stand-in for CameraX's CaptureSession: capture configs queued until the session can issue them.
package camera2;

import java.util.ArrayList;
import java.util.List;

public class PendingRequests {
    public final Object lock = new Object();
    public final List<Object> requests = new ArrayList<>();
    public final List<Object> issued = new ArrayList<>();

    public void process(List<Object> requests) {
        issued.addAll(requests);
    }
}
