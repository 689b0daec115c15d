// Stand-in for CameraX's Preview use case and its SurfaceProvider.
package app.callbacks;

public class PreviewUseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(Surfaces request);
    }
}
