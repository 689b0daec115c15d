// Stand-in for Google Mobile Ads' media view listener.
package com.google.android.gms.internal.ads;

import android.view.ViewGroup;

public class Vs {
    public final Lt ad;
    public final ViewGroup container;

    public Vs(Lt ad, ViewGroup container) {
        this.ad = ad;
        this.container = container;
    }
}
