// Stand-in for CameraX's runner of a posted callback.
package imaging;

public class CallbackRunner {
    public Runnable pendingCallback;
    public final Runnable callback;

    public CallbackRunner(Runnable callback) {
        this.callback = callback;
    }

    public void dispatch() {
        callback.run();
    }
}
