// Stand-in for CameraX's DefaultSurfaceProcessor: its GL renderer.
package processing;

public class SurfaceProcessor {
    public final GlRenderer renderer;

    public SurfaceProcessor(GlRenderer renderer) {
        this.renderer = renderer;
    }
}
