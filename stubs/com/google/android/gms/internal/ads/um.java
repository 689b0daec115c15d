// Stand-in for Google Mobile Ads' video controller of a native ad.
package com.google.android.gms.internal.ads;

public class um {
    public Vs listener;

    public void f0(Vs listener) {
        this.listener = listener;
    }
}
