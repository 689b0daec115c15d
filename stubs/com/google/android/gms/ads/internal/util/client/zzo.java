// Stand-in for Google Mobile Ads' SDK log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzo {
    public static void zzj(String message) {
        Log.i("Ads", message);
    }

    public static void zzg(String message) {
        Log.w("Ads", message);
    }

    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
