// Stand-in for a measurement SDK client task: kind 0 sets a conditional user property, kind 1 answers the app instance id.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class p0_2 implements Runnable {
    private final S0_2 client;
    private final Object argument;
    private final int kind;

    public p0_2(S0_2 client, Object argument, int kind) {
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            Bundle property = (Bundle) argument;
            client.conditionalProperties.add(property);
            // A property without a trigger event is active at once.
            if (property.getString("trigger_event_name") == null) {
                client.userProperties.put(property.getString("name"), property.get("value"));
            }
        } else {
            V_2.answer((V_2) argument, client.appInstanceId());
        }
    }
}
