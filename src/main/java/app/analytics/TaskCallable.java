/*
 * Callable whose selector sets how target is read. Selector 0 treats it as FirebaseAnalytics and
 * gets a value through D0_2 and a V_2; any other value treats it as a ResultSource and returns
 * produce().
 */
package app.analytics;

import work.ResultSource;

import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.S0_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    public final int selector;
    public final Object target;

    public TaskCallable(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (this.selector) {
            case 0:
                // This cast throws ClassCastException if target is not a FirebaseAnalytics, so
                // selector 0 must be paired with one.
                S0_2 measurement = ((FirebaseAnalytics) this.target).a;
                measurement.getClass();
                V_2 receiver = new V_2();
                measurement.b(new D0_2(measurement, receiver, 1));
                return receiver.A1(120000L);
            default:
                return ((ResultSource) this.target).produce();
        }
    }
}
