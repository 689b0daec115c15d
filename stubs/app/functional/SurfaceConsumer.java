// Stand-in for AndroidX core's Consumer of a surface result.
package app.functional;

import app.callbacks.SurfaceOutputPacket;

public interface SurfaceConsumer {
    void accept(SurfaceOutputPacket packet);
}
