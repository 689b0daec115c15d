// Stand-in for Google Mobile Ads' integer flag (its value as the SDK's config sets it).
package com.google.android.gms.internal.ads;

public class hb_2 {
    public Integer value;

    public hb_2(Integer value) {
        this.value = value;
    }
}
