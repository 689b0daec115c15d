// Stand-in for the measurement SDK client task that logs an event, with the user id the identity tracks.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class q0_2 implements Runnable {
    private final Object[] event;
    private final S0_2 client;

    public q0_2(S0_2 client, String origin, String name, Bundle params) {
        this.client = client;
        this.event = new Object[] {origin, name, params};
    }

    @Override
    public void run() {
        if (client.measurementEnabled) {
            client.events.add(new Object[] {event[0], event[1], event[2], client.frontend.host.identity().trackedId});
            client.eventListeners.forEach(listener -> listener.accept((String) event[1], (Bundle) event[2]));
        }
    }
}
