// Stand-in for Google Mobile Ads' string flag (its value as the SDK's config sets it).
package com.google.android.gms.internal.ads;

public class kb_2 {
    public String value;

    public kb_2(String value) {
        this.value = value;
    }
}
