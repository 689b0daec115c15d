// Stand-in for Google Mobile Ads' ExoPlayer component listener.
package com.google.android.gms.internal.ads;

public class Q_2 {
    public Q_2 b;
    public Q_2 a;
    public Gw N;
}
