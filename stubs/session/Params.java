// Stand-in for CameraX's StreamSpec: the resolution a use case streams at.
package session;

import android.util.Size;

public class Params {
    public final Size resolution;

    public Params(Size resolution) {
        this.resolution = resolution;
    }
}
