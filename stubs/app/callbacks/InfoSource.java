// Stand-in for CameraX's SurfaceRequest under this name: its transformation-info listener.
package app.callbacks;

public class InfoSource extends Surfaces {
    public interface Listener {
        void onInfoUpdate(UpdateInfo info);
    }
}
