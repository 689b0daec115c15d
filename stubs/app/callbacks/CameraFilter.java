// Stand-in for CameraX's CameraFilter: narrows a list of cameras.
package app.callbacks;

import java.util.List;

public interface CameraFilter {
    List<CameraInfo> filter(List<CameraInfo> cameraInfos);
}
