// Stand-in for CameraX's DeferrableSurfaces (shrunk name); a() closes every surface.
package F;

import java.util.List;

public final class c0_2 {
    private c0_2() {
    }

    public static void a(List<?> surfaces) {
        for (Object surface : surfaces) {
            ((impl.ImageCaptureRequest) surface).release();
        }
    }
}
