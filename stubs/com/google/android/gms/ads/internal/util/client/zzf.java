// Stand-in for Google Mobile Ads' screen units helper.
package com.google.android.gms.ads.internal.util.client;

import android.content.Context;

public final class zzf {
    public static int zzy(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
