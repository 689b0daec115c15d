// Stand-in for the measurement SDK client task that answers the current screen class.
package com.google.android.gms.internal.measurement;

public class C0 implements Runnable {
    private final S0_2 client;
    private final V_2 receiver;

    public C0(S0_2 client, V_2 receiver) {
        this.client = client;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        V_2.answer(receiver, client.screenClass);
    }
}
