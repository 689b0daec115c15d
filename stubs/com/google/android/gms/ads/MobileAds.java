// Stand-in for Google Mobile Ads' MobileAds: the ad inspector shows in an activity; with nothing to show on this
// machine it closes at once.
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void openAdInspector(Context context, OnAdInspectorClosedListener listener) {
        if (context instanceof Activity) {
            listener.onAdInspectorClosed(null);
        } else {
            listener.onAdInspectorClosed(new AdInspectorError(AdInspectorError.ERROR_CODE_INTERNAL_ERROR,
                    "The ad inspector needs an activity to show in."));
        }
    }
}
