// Stand-in for Material's SideSheetBehavior (shrunk names): the sheet's view and the state it settles to.
package com.google.android.material.sidesheet;

import android.view.View;

import java.lang.ref.WeakReference;

public class SideSheetBehavior {
    public WeakReference<View> p = new WeakReference<>(null);
    public int state;

    public void u(int state, View view, boolean animate) {
        this.state = state;
    }
}
