// Stand-in for Google Mobile Ads' main image source.
package com.google.android.gms.internal.ads;

public class nt {
    public Mc a;
}
