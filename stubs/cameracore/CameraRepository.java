// Stand-in for CameraX's CameraRepository: its cameras by id, the cameras still releasing, and the deinit future.
package cameracore;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CameraRepository {
    public final Object lock = new Object();
    public final Map<String, CameraUnit> cameras = new LinkedHashMap<>();
    public final Set<CameraUnit> releasingCameras = new HashSet<>();
    public futures.FutureAdapter.Completer deinitCompleter;
    public futures.FutureAdapter.Listener deinitFuture;
}
