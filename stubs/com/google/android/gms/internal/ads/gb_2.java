// Stand-in for Google Mobile Ads' boolean flag (its value as the SDK's config sets it).
package com.google.android.gms.internal.ads;

public class gb_2 {
    public Boolean value;

    public gb_2(Boolean value) {
        this.value = value;
    }
}
