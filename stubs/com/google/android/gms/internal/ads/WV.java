// Stand-in for Google Mobile Ads' ExoPlayer listener event.
package com.google.android.gms.internal.ads;

public class WV {
    public final int kind;

    public WV(int kind) {
        this.kind = kind;
    }
}
