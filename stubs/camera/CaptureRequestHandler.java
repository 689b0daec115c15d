// Stand-in for CameraX's Camera2CameraControlImpl as focus and metering starts on it: its executor and the action in force.
package camera;

import java.util.concurrent.Executor;

public class CaptureRequestHandler extends camera2.CameraControl {
    public app.callbacks.PointSet lastAction;

    public CaptureRequestHandler(Executor executor) {
        this.executor = executor;
    }
}
