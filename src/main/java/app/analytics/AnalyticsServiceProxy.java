/*
 * Implements MeasurementBridge on top of one wrapped S0_2 instance. The lookups that return lists,
 * maps, counts or ids call S0_2 methods directly and return their results. The write methods build
 * a small object holding the S0_2 and the arguments, hand it to b(), and return nothing. The four
 * String getters instead create a fresh V_2, pass it inside the object given to b(), and then
 * return what A1 on that V_2 yields.
 */
package app.analytics;

import ads.tasks.MeasurementBridge;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.C0;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.F0_2;
import com.google.android.gms.internal.measurement.M0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q0_2;
import com.google.android.gms.internal.measurement.s0_2;
import com.google.android.gms.internal.measurement.z0_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsServiceProxy implements MeasurementBridge {
    public final S0_2 measurement;

    public AnalyticsServiceProxy(S0_2 measurement) {
        this.measurement = measurement;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String prefix) {
        return this.measurement.f(origin, prefix);
    }

    @Override
    public final Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return this.measurement.g(origin, prefix, includeInternal);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        S0_2 measurement = this.measurement;
        // p0_2 is built with 0 here and with 1 in getAppInstanceId, where its second argument is a
        // V_2 instead of a Bundle.
        measurement.b(new p0_2(measurement, bundle, 0));
    }

    @Override
    public final void clearUserProperty(String name) {
        S0_2 measurement = this.measurement;
        measurement.b(new z0_2(measurement, name));
    }

    @Override
    public final void logEvent(String origin, Bundle bundle, String name) {
        S0_2 measurement = this.measurement;
        // The constructor takes name before bundle, which is the reverse of this method's
        // parameters, so keep that order if either signature changes.
        measurement.b(new q0_2(measurement, origin, name, bundle));
    }

    @Override
    public final void logEventInternal(String origin, Bundle bundle, String name) {
        S0_2 measurement = this.measurement;
        // Takes the same arguments as logEvent but goes through M0_2 with an extra true.
        measurement.b(new M0_2(measurement, origin, name, bundle, true));
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return this.measurement.c(origin);
    }

    @Override
    public final long generateEventId() {
        return this.measurement.d();
    }

    @Override
    public final String getAppInstanceId() {
        S0_2 measurement = this.measurement;
        V_2 receiver = new V_2();
        measurement.b(new p0_2(measurement, receiver, 1));
        // Each getter creates its own V_2, so concurrent calls never share one. This getter passes
        // 50 to A1, where the other three pass 500.
        return receiver.A1(50L);
    }

    @Override
    public final String getGmpAppId() {
        S0_2 measurement = this.measurement;
        V_2 receiver = new V_2();
        measurement.b(new F0_2(measurement, receiver));
        return receiver.A1(500L);
    }

    @Override
    public final String getCurrentScreenName() {
        S0_2 measurement = this.measurement;
        V_2 receiver = new V_2();
        measurement.b(new E0_2(measurement, receiver, 0));
        return receiver.A1(500L);
    }

    @Override
    public final String getCurrentScreenClass() {
        S0_2 measurement = this.measurement;
        V_2 receiver = new V_2();
        measurement.b(new C0(measurement, receiver));
        return receiver.A1(500L);
    }

    @Override
    public final void clearConditionalUserProperty(String name) {
        S0_2 measurement = this.measurement;
        measurement.b(new s0_2(measurement, name, 1));
    }
}
