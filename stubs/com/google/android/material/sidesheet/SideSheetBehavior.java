// Stand-in for Material's SideSheetBehavior (shrunk names): the sheet's view and the state it settles to; its drag
// helper and settle tracker.
package com.google.android.material.sidesheet;

import android.view.View;

import app.drag.DragHelper;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);
    public int state;
    public DragHelper viewDragHelper;

    public void u(int state, View view, boolean animate) {
        this.state = state;
    }

    public void setStateInternal(int state) {
        this.state = state;
    }

    public static class StateSettlingTracker {
        public boolean isContinueSettlingRunnablePosted;
        public final SideSheetBehavior this$0;
        public int targetState;

        public StateSettlingTracker(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void continueSettlingToState(int state) {
            targetState = state;
            isContinueSettlingRunnablePosted = true;
        }
    }
}
