// Stand-in for CameraX's TakePictureManager: the requests in flight.
package imagecapture;

import java.util.ArrayList;
import java.util.List;

public class TrackerRegistry {
    public final List<CaptureTracker> activeTrackers = new ArrayList<>();
}
