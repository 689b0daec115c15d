// Stand-in for CameraX's lens-facing camera filter. Codes as CameraSelector's defaults use them: 0 back, 1 front.
package cameraimpl;

import app.callbacks.CameraFilter;
import app.callbacks.CameraInfo;

import java.util.ArrayList;
import java.util.List;

public final class LensFacingFilter implements CameraFilter {
    public final Integer lensFacing;

    public LensFacingFilter(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        List<CameraInfo> result = new ArrayList<>();
        for (CameraInfo info : cameraInfos) {
            // Every camera that is not front-facing, an external one included, counts as 0;
            // CameraX compares the camera's own lens facing.
            if ((info.isFrontFacing() ? 1 : 0) == lensFacing) {
                result.add(info);
            }
        }
        return result;
    }
}
