// Stand-in for the measurement SDK client task that turns measurement on or off.
package com.google.android.gms.internal.measurement;

public class K0_2 implements Runnable {
    private final S0_2 client;
    private final boolean enabled;

    public K0_2(S0_2 client, boolean enabled) {
        this.client = client;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        client.measurementEnabled = enabled;
    }
}
