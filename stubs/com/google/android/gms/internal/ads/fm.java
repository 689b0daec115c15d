// Stand-in for Google Mobile Ads' SDK constants.
package com.google.android.gms.internal.ads;

public final class fm {
    public static int X;
}
