// Stand-in for CameraX's StreamSpec: the resolution a use case streams at.
package cameracore;

import android.util.Size;

public final class Params {
    public final Size resolution;

    public Params(Size resolution) {
        this.resolution = resolution;
    }
}
