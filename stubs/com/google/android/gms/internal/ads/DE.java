// Stand-in for Google Mobile Ads' mediation adapter wrapper.
package com.google.android.gms.internal.ads;

public class DE {
    public final sg a;
    public boolean initialized;

    public DE(sg adapter) {
        this.a = adapter;
    }

    public boolean a() {
        return initialized;
    }
}
