// Stand-in for CameraX's CameraInternal.
package cameracore;

public class CameraUnit {
    /** The release in progress. */
    public final futures.FutureAdapter.Listener releaseFuture = new futures.FutureAdapter.Listener();

    public listenable.PendingFuture release() {
        return releaseFuture;
    }

    public enum State {
        PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED
    }
}
