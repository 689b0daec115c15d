// Stand-in for CameraX's observer of state updates.
package camera;

public final class UpdateDispatcher {
    private UpdateDispatcher() {
    }

    public interface Listener {
        void onUpdate(CameraUpdate update);
    }
}
