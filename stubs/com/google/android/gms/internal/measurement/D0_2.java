// Stand-in for the measurement SDK client task that answers the app instance id.
package com.google.android.gms.internal.measurement;

public class D0_2 implements Runnable {
    private final S0_2 client;
    private final V_2 receiver;

    public D0_2(S0_2 client, V_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        V_2.answer(receiver, client.appInstanceId());
    }
}
