// Stand-in for Google Mobile Ads' ExoPlayer seek map.
package com.google.android.gms.internal.ads;

public interface F0_2 {
    long zza();
}
