// Stand-in for Google Mobile Ads' ad unit config.
package com.google.android.gms.internal.ads;

public class rE {
    public final String f;

    public rE(String adUnit) {
        this.f = adUnit;
    }
}
