// Stand-in for a measurement SDK client task that clears a conditional user property by name.
package com.google.android.gms.internal.measurement;

public class s0_2 implements Runnable {
    private final S0_2 client;
    private final String name;

    public s0_2(S0_2 client, String name, int kind) {
        this.client = client;
        this.name = name;
    }

    @Override
    public void run() {
        client.conditionalProperties.removeIf(property -> name.equals(property.getString("name")));
    }
}
