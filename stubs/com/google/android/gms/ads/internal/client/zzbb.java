// Stand-in for Google Mobile Ads' client utilities singleton.
package com.google.android.gms.ads.internal.client;

public final class zzbb {
    private static final zzbb INSTANCE = new zzbb();

    public static zzbb zzb() {
        return INSTANCE;
    }
}
