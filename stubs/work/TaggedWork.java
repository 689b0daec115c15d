// Stand-in for a merged group of CameraX runnables (kind 6: start focus and metering, then complete).
package work;

public class TaggedWork implements Runnable {
    public final camera.CaptureRequestHandler handler;
    public final adapter.FutureAdapter.CaptureResult completer;
    public final app.callbacks.PointSet action;
    public final int kind;

    public TaggedWork(camera.CaptureRequestHandler handler, adapter.FutureAdapter.CaptureResult completer, app.callbacks.PointSet action, int kind) {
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
