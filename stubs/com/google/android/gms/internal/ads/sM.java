// Stand-in for Google Mobile Ads' HTML wrapper loader: loads the engine page from its path.
package com.google.android.gms.internal.ads;

public class sM implements Runnable {
    private final Df engine;
    private final String path;

    public sM(int kind, Df engine, String path) {
        this.engine = engine;
        this.path = path;
    }

    @Override
    public void run() {
        engine.a.loadUrl(path);
    }
}
