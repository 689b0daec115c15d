// Stand-in for CameraX's waitForSessionUpdateId resolver: completes once the control has applied that update id.
package camera2;

import futures.FutureAdapter;

public final class SessionUpdateResolver implements FutureAdapter.Resolver {
    public final CameraController controller;
    public final long updateId;

    public SessionUpdateResolver(CameraController controller, long updateId) {
        this.controller = controller;
        this.updateId = updateId;
    }

    @Override
    public Object attachCompleter(FutureAdapter.Completer completer) {
        // Checked once, when attached; CameraX instead waits for a later capture result carrying
        // this update id.
        if (controller instanceof camera.CameraControlImpl
                && ((camera.CameraControlImpl) controller).sessionUpdateId >= updateId) {
            completer.set(null);
        }
        return "waitForSessionUpdateId:" + updateId;
    }
}
