// Stand-in for CameraX's DefaultSurfaceProcessor (shrunk name): c its GL executor, a its renderer, I its output surfaces.
package Q;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public class h_2 {
    public final J.c_2 c;
    public final Renderer a = new Renderer();
    public final Map<Object, Surface> I = new LinkedHashMap<>();

    public h_2(J.c_2 c) {
        this.c = c;
    }

    public static final class Renderer {
        public final java.util.List<Surface> outputSurfaces = new java.util.ArrayList<>();

        /** Registers an output surface. */
        public void g(Surface surface) {
            outputSurfaces.add(surface);
        }
    }
}
