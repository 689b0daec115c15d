// Stand-in for CameraX view's PreviewStreamStateObserver: the preview output whose next frame it waits for.
package preview;

import listenable.PendingFuture;

public class PreviewStage {
    public final Output output;

    public PreviewStage(Output output) {
        this.output = output;
    }

    public interface Output {
        PendingFuture readyFuture();
    }
}
