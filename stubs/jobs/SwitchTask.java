// Stand-in for a merged group of CameraX runnables (kind 4: set the zoom, then complete).
package jobs;

public class SwitchTask implements Runnable {
    public final Object target;
    public final futures.FutureAdapter.Completer completer;
    public final Object value;
    public final int kind;

    public SwitchTask(Object target, futures.FutureAdapter.Completer completer, Object value, int kind) {
        this.target = target;
        this.completer = completer;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((camera2.ZoomController) target).zoom = (zoomstate.ZoomValue) value;
        completer.set(null);
    }
}
