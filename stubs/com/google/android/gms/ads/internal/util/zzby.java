// Stand-in for Google Mobile Ads' late-bound handler holder.
package com.google.android.gms.ads.internal.util;

public class zzby {
    public Object value;

    public void zzb(Object value) {
        this.value = value;
    }
}
