// Stand-in for CameraX's CaptureBundle: the capture stages of one still capture.
package app.config;

import java.util.List;

public interface StageBundle {
    List<StageInfo> getStages();
}
