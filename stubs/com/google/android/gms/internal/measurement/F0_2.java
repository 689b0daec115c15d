// Stand-in for the measurement SDK client task that answers the GMP app id.
package com.google.android.gms.internal.measurement;

public class F0_2 implements Runnable {
    private final S0_2 client;
    private final V_2 receiver;

    public F0_2(S0_2 client, V_2 receiver) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        V_2.answer(receiver, client.gmpAppId);
    }
}
