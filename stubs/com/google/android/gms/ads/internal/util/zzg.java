// Stand-in for Google Mobile Ads' SDK preferences: media content state per ad unit.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.content.SharedPreferences;

public class zzg {
    private final SharedPreferences preferences;

    public zzg(Context context) {
        this.preferences = context.getSharedPreferences("admob", 0);
    }

    public void zzF(String adUnit, String state, boolean hasMediaContainer) {
        preferences.edit().putString(adUnit, state).putBoolean(adUnit + ":container", hasMediaContainer).apply();
    }
}
