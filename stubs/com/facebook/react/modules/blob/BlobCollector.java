// Stand-in for React Native's BlobCollector: installs the JS blob collector for a blob module.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public final class BlobCollector {
    private BlobCollector() {
    }

    public static void a(ReactApplicationContext context, BlobModule module) {
        module.collectorContext = context;
    }
}
