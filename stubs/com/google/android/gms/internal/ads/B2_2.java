// Stand-in for Google Mobile Ads' measurement state.
package com.google.android.gms.internal.ads;

public class B2_2 {
    public static final B2_2 L = new B2_2();
    public boolean a;
}
