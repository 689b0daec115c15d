// Stand-in for Firebase Analytics' entry point: holds the measurement SDK client.
package com.google.firebase.analytics;

import com.google.android.gms.internal.measurement.S0_2;

public final class FirebaseAnalytics {
    public final S0_2 a;

    public FirebaseAnalytics(S0_2 client) {
        this.a = client;
    }
}
