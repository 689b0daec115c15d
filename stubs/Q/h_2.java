// Stand-in for CameraX's DefaultSurfaceProcessor (shrunk name): processing.SurfaceProcessor.
package Q;

public class h_2 extends processing.SurfaceProcessor {
    public h_2(processing.GlRenderer renderer, android.os.Handler handler) {
        super(renderer, handler);
    }
}
