// Stand-in for Google Mobile Ads' ExoPlayer progressive media period.
package com.google.android.gms.internal.ads;

public class BZ {
    public x1_2 Q;
    public F0_2 Y;
    public long Z;
    public boolean g0;
    public boolean a0;
    public boolean U;
    public int b0;
    public BZ f;

    public void r(long durationUs, F0_2 seekMap, boolean live) {}

    public void r() {}
}
