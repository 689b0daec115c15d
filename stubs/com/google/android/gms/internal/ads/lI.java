// Stand-in for Google Mobile Ads' listener wrapper.
package com.google.android.gms.internal.ads;

public class lI implements Runnable {
    private final Runnable listener;

    public lI(Ff listener, int kind) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.run();
    }
}
