// Stand-in for Google Mobile Ads' ExoPlayer video adapter.
package com.google.android.gms.internal.ads;

public class yl {
    public fl H;
}
