/*
 * Runs one of three flag-driven actions on a target, chosen by caseId, using the boolean captured
 * at construction. Case 0 moves a camera control state between active and inactive: becoming
 * active may launch a deferred session update through CallbackAdapter case 16, and becoming
 * inactive fails any completer still waiting. Case 1 stores the flag as a preference before
 * calling back into the target, and other cases pass it to a static handler.
 */
package app.dispatch;

import app.callbacks.CameraControlErrors;

import camera.CameraControlImpl;

import futures.FutureAdapter;

import futures.FutureUtils;

import com.facebook.react.devsupport.H_2;
import com.swmansion.reanimated.keyboard.WindowsInsetsManager;

public final class SwitchRunnable implements Runnable {
    public final int caseId;
    public final Object target;
    public final boolean flag;

    public SwitchRunnable(Object target, boolean flag, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        boolean value = this.flag;
        switch (this.caseId) {
            case 0:
                CameraControlState cameraControlState = (CameraControlState) this.target;
                // Setting the same value again is a no-op, so a repeated toggle triggers neither
                // the update nor the failure below.
                if (cameraControlState.started != value) {
                    cameraControlState.started = value;
                    if (value) {
                        // The pending flag is cleared only after the listener is attached, so one
                        // activation launches the deferred update once.
                        if (cameraControlState.updatePending) {
                            CameraControlImpl controlImpl = cameraControlState.camera;
                            FutureUtils.nonCancelling(FutureAdapter.getFuture(new CallbackAdapter(controlImpl, 16))).addListener(new ActionRunnable(cameraControlState, 0), cameraControlState.executor);
                            cameraControlState.updatePending = false;
                        }
                        return;
                    }
                    final CameraControlErrors.InactiveException e = new CameraControlErrors.InactiveException("The camera control has became inactive.");
                    FutureAdapter.Completer<Void> completer = cameraControlState.pendingCompleter;
                    // A completer still waiting when the control goes inactive is failed with
                    // InactiveException and cleared, so it cannot be failed twice; with none
                    // stored, nothing happens.
                    if (completer != null) {
                        completer.setException(e);
                        cameraControlState.pendingCompleter = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                H_2 devSupport = (H_2) this.target;
                // The flag is written under the hot_module_replacement key and the edit applied
                // before the target is called.
                devSupport.g.b.edit().putBoolean("hot_module_replacement", value).apply();
                ((com.facebook.react.devsupport.a_2) devSupport).i();
                return;
            default:
                WindowsInsetsManager.c((WindowsInsetsManager) this.target, value);
                return;
        }
    }
}
