// Stand-in for CameraX's SurfaceRequest.Result: a result code and the surface it is about.
package app.callbacks;

import android.view.Surface;

public class SurfaceOutputPacket {
    public final int resultCode;
    public final Surface surface;

    public SurfaceOutputPacket(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }
}
