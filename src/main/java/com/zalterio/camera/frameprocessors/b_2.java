package com.zalterio.camera.frameprocessors;

import listeners.IntListener;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * One Runnable for three kinds of target, selected by the kind argument: 0 is VisionCameraProxy, 1
 * is SideSheetBehavior, and any other value is IntListener. A target of the wrong type throws
 * ClassCastException.
 */
public final class b_2 implements Runnable {
    public final int a;
    public final Object c;
    public final int b;

    public b_2(Object target, int value, int kind) {
        this.a = kind;
        this.c = target;
        this.b = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0:
                VisionCameraProxy.b((VisionCameraProxy) this.c, this.b);
                break;
            case 1:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.c;
                View view = (View) sideSheetBehavior.p.get();
                // When the view is no longer available, the call is skipped.
                if (view != null) {
                    sideSheetBehavior.u(this.b, view, false);
                }
                break;
            default:
                ((IntListener) this.c).onValue(this.b);
                break;
        }
    }
}
