// Stand-in for a merged group of CameraX runnables (kind 19: remove a capture-result listener from the camera control).
package listeners;

public class ListenerAction implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ListenerAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        ((camera2.CameraControl) target).resultListeners.remove(argument);
    }
}
