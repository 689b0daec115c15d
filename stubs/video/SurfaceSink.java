// Stand-in for CameraX's encoder surface update listener.
package video;

import android.view.Surface;

public interface SurfaceSink {
    void setSurface(Surface surface);
}
