// Stand-in for Google Mobile Ads' /jsLoaded message handler.
package com.google.android.gms.internal.ads;

public class Hf {
    public final Df engine;

    public Hf(Nf factory, long startTime, Mf callback, Df engine) {
        this.engine = engine;
    }
}
