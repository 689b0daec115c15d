/*
 * State shared by camera option updates, read and written by TaskRunner kind 0, which sets the
 * flags and swaps the pending completer.
 */
package app.dispatch;

import camera.CameraControlImpl;

public final class CameraControlState {
    public final CameraControlImpl camera;
    public final J.g_2 executor;
    public boolean started;
    public boolean updatePending;
    /**
     * Completer of the latest update; a newer update fails this one before replacing it.
     */
    public futures.FutureAdapter.Completer<Void> pendingCompleter;
    public final Object lock;
    public u.a_2.a_3 options;

    public CameraControlState(CameraControlImpl camera, J.g_2 executor) {
        this.started = false;
        this.updatePending = false;
        this.lock = new Object();
        this.options = new u.a_2.a_3();
        this.camera = camera;
        this.executor = executor;
    }
}
