// Stand-in for Google Mobile Ads' ExoPlayer listener event.
package com.google.android.gms.internal.ads;

public class qI {
    public final Hl value;

    public qI(Hl value, int kind) {
        this.value = value;
    }
}
