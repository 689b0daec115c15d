// Stand-in for CameraX's Camera2CameraControlImpl: its executor and the capture-result listeners it holds.
package camera;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

public class CameraControlImpl {
    public final Executor executor;
    public final Set<CapturePipeline.CaptureResultWaiter> resultListeners = new CopyOnWriteArraySet<>();

    public CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    public void addCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        resultListeners.add(listener);
    }

    public void removeCaptureResultListener(CapturePipeline.CaptureResultWaiter listener) {
        resultListeners.remove(listener);
    }
}
