package app.dispatch;

import v.l_2;

/**
 * Update state for camera control: TaskRunner kind 0 swaps pendingCompleter and clears
 * updatePending only when started is true.
 */
public final class CameraControlState {
    public final l_2 camera;
    public final J.g_2 executor;
    public boolean started;
    public boolean updatePending;
    public n0.b_2.a_2<Void> pendingCompleter;
    public final Object lock;
    public u.a_2.a_3 options;

    public CameraControlState(l_2 camera, J.g_2 executor) {
        this.started = false;
        this.updatePending = false;
        this.lock = new Object();
        this.options = new u.a_2.a_3();
        this.camera = camera;
        this.executor = executor;
    }
}
