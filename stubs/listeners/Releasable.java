// Stand-in for CameraX view's OnSurfaceNotInUseListener.
package listeners;

public interface Releasable {
    void release();
}
