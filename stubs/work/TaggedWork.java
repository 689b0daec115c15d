// Stand-in for a merged group of CameraX runnables (kind 6: start focus and metering, then complete).
package work;

public class TaggedWork implements Runnable {
    public final camera.CaptureRequestHandler handler;
    public final futures.FutureAdapter.Completer completer;
    public final app.callbacks.PointSet action;
    public final int kind;

    public TaggedWork(camera.CaptureRequestHandler handler, futures.FutureAdapter.Completer completer, app.callbacks.PointSet action, int kind) {
        this.handler = handler;
        this.completer = completer;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        handler.lastAction = action;
        completer.set(null);
    }
}
