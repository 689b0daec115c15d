// Stand-in for Google Mobile Ads' overlay settings.
package com.google.android.gms.internal.ads;

public class st {
    public final boolean inAssetView;
    public final boolean inFallbackView;

    public st(boolean inAssetView, boolean inFallbackView) {
        this.inAssetView = inAssetView;
        this.inFallbackView = inFallbackView;
    }

    public boolean e() {
        return inAssetView;
    }

    public boolean d() {
        return inFallbackView;
    }
}
