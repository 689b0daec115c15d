// Stand-in for Google Mobile Ads' JavaScript engine loaded listener: hands the engine to the callback.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Ff implements Runnable {
    private final Df engine;
    private final Mf callback;
    private final ArrayList pending;

    public Ff(long startTime, Df engine, Mf callback, Nf factory, ArrayList pending) {
        this.engine = engine;
        this.callback = callback;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (!pending.contains(engine)) {
            pending.add(engine);
            callback.a(engine);
        }
    }
}
