// Stand-in for CameraX's ZoomControl: its executor and the zoom last set.
package camera2;

import java.util.concurrent.Executor;

public class ZoomController {
    public final Executor executor;
    public zoomstate.ZoomValue zoom;

    public ZoomController(Executor executor) {
        this.executor = executor;
    }
}
