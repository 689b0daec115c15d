// Stand-in for the measurement SDK client task that logs an internal event.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class M0_2 implements Runnable {
    private final Object[] event;
    private final S0_2 client;

    public M0_2(S0_2 client, String origin, String name, Bundle params, boolean internal) {
        this.client = client;
        this.event = new Object[] {origin, name, params, internal};
    }

    @Override
    public void run() {
        if (client.measurementEnabled) {
            client.events.add(event);
        }
    }
}
