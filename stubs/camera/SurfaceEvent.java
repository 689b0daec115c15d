// Stand-in for CameraX's SurfaceRequest.Result: a result code with the surface it is about.
package camera;

import android.view.Surface;

public final class SurfaceEvent {
    public final int code;
    public final Surface surface;

    public SurfaceEvent(int code, Surface surface) {
        this.code = code;
        this.surface = surface;
    }
}
