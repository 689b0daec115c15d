// Stand-in for Google Mobile Ads' attribution position.
package com.google.android.gms.internal.ads;

public class Ec {
    public int e;
}
