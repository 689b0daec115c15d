/*
 * Defers one int-valued call, chosen by kind, to a later run: kind 0 passes the value to
 * VisionCameraProxy.b, kind 1 applies it to a SideSheetBehavior, and any other kind delivers it to
 * an IntListener. The target must have the type its kind expects, or the cast throws
 * ClassCastException.
 */
package com.zalterio.camera.frameprocessors;

import listeners.IntListener;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class IntValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public IntValueRunnable(Object target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                VisionCameraProxy.b((VisionCameraProxy) this.target, this.value);
                break;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = sideSheetBehavior.p.get();
                // When no view is returned the value is silently dropped.
                if (view != null) {
                    sideSheetBehavior.u(this.value, view, false);
                }
                break;
            default:
                ((IntListener) this.target).onValue(this.value);
                break;
        }
    }
}
