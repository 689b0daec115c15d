// Stand-in for Google Mobile Ads' ExoPlayer unseekable seek map.
package com.google.android.gms.internal.ads;

public class E0_2 implements F0_2 {
    private final long durationUs;

    public E0_2(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long zza() {
        return durationUs;
    }
}
