// Stand-in for Google Mobile Ads' ExoPlayer player holder.
package com.google.android.gms.internal.ads;

public class AX {
    public AX b;
    public AX a;
    public iX S;
}
