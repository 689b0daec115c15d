/*
 * Callable that asks the S0_2 held by a FirebaseAnalytics instance for a value through an E0_2
 * built with 1, and returns it as a Long.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class SessionIdCallable implements Callable {
    public final FirebaseAnalytics analytics;

    public SessionIdCallable(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

    @Override
    public final Object call() {
        S0_2 measurement = this.analytics.a;
        // getClass() throws NullPointerException here when field a is null, before any V_2 is
        // created.
        measurement.getClass();
        V_2 receiver = new V_2();
        measurement.b(new E0_2(measurement, receiver, 1));
        return (Long) V_2.v2(Long.class, receiver.w(120000L));
    }
}
