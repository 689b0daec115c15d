// Stand-in for Google Mobile Ads' media container asset ids.
package com.google.android.gms.internal.ads;

public final class yt {
    public static final RK P = new RK("2011", "3010");
}
