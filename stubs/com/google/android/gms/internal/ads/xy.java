// Stand-in for Google Mobile Ads' mediation adapter and its listener.
package com.google.android.gms.internal.ads;

public class xy {
    public final DE b;
    public final bz c;

    public xy(DE adapter, bz listener) {
        this.b = adapter;
        this.c = listener;
    }
}
