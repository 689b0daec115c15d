// Stand-in for CameraX's registry of live deferrable surfaces.
package camera;

import java.util.HashSet;
import java.util.Set;

public final class SurfaceTracker {
    public static final Set<capture.ImageCaptureRequest> tracked = new HashSet<>();

    private SurfaceTracker() {
    }
}
