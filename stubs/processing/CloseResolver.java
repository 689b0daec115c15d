// Stand-in for a merged group of CameraX capture-session resolvers (kind 14: complete once the closer finishes).
package processing;

public class CloseResolver implements futures.FutureAdapter.Resolver {
    public final camera2.CaptureSessionController.Closer closer;
    public final int kind;

    public CloseResolver(camera2.CaptureSessionController.Closer closer, int kind) {
        this.closer = closer;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(futures.FutureAdapter.Completer completer) {
        closer.onClosed = completer;
        return "close";
    }
}
