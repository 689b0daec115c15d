// Stand-in for React Native's JSBundleLoader: where the JavaScript bundle comes from; no bundle runs here.
package com.facebook.react.bridge;

import android.content.Context;

public final class JSBundleLoader {
    public final String sourceUrl;

    private JSBundleLoader(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public static JSBundleLoader createAssetLoader(Context context, String assetUrl, boolean loadSynchronously) {
        return new JSBundleLoader(assetUrl);
    }
}
