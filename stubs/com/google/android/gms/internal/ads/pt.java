// Stand-in for Google Mobile Ads' native ad assets and state.
package com.google.android.gms.internal.ads;

import android.view.View;

public class pt {
    public View d;
    public View o;
    public um j;
    public um media;
    public Object attribution;
    public int state;

    public Object j() {
        return attribution;
    }

    public um m() {
        return media;
    }

    public int g() {
        return state;
    }
}
