// Stand-in for CameraX's DefaultSurfaceProcessor: processing.SurfaceProcessor (through Q.h_2).
package processing;

public class OutputSurfaces extends Q.h_2 {
    public OutputSurfaces(GlRenderer renderer, android.os.Handler handler) {
        super(renderer, handler);
    }
}
