// Stand-in for Google Mobile Ads' JavaScript engine load timeout: fails the load when the engine has not loaded.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Jf implements Runnable {
    private final Df engine;
    private final Mf callback;
    private final ArrayList pending;

    public Jf(long startTime, Df engine, Mf callback, Nf factory, ArrayList pending) {
        this.engine = engine;
        this.callback = callback;
        this.pending = pending;
    }

    @Override
    public void run() {
        if (!pending.contains(engine)) {
            pending.add(engine);
            callback.c("SdkJavascriptFactory.loadJavascriptEngine.timeout", null);
        }
    }
}
