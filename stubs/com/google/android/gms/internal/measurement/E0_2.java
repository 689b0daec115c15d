// Stand-in for the measurement SDK client task that answers the current screen name (kind 0) or the session id (kind 1).
package com.google.android.gms.internal.measurement;

public class E0_2 implements Runnable {
    private final S0_2 client;
    private final V_2 receiver;
    private final int kind;

    public E0_2(S0_2 client, V_2 receiver, int kind) {
        this.client = client;
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void run() {
        V_2.answer(receiver, kind == 0 ? client.screenName : (Object) client.sessionId);
    }
}
