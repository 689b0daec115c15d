/*
 * Passes a consent update's enabled flag to the shared measurement client, wrapped in a K0_2 and
 * handed to the client's b method while the MeasurementConnector class lock is held.
 */
package analytics;

import com.google.android.gms.common.internal.n_2;
import com.google.android.gms.internal.measurement.K0_2;
import com.google.android.gms.internal.measurement.S0_2;

import events.Event;
import events.EventHandler;

public final class ConsentUpdateListener implements EventHandler {

    @Override
    public final void handle(Event consentUpdate) {
        boolean analyticsAllowed = consentUpdate.payload.enabled;
        synchronized (MeasurementConnector.class) {
            MeasurementConnector instance = MeasurementConnector.instance;
            n_2.h(instance);
            S0_2 measurement = instance.sdk.client;
            // Called only so that a null client throws NullPointerException before b is reached.
            measurement.getClass();
            measurement.b(new K0_2(measurement, analyticsAllowed));
        }
    }
}
