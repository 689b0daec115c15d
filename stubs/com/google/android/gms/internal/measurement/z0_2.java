// Stand-in for a measurement SDK client task that clears a user property.
package com.google.android.gms.internal.measurement;

public class z0_2 implements Runnable {
    private final S0_2 client;
    private final String name;

    public z0_2(S0_2 client, String name) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.userProperties.remove(name);
    }
}
