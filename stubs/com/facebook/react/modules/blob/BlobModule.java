// Stand-in for React Native's BlobModule: the context its blob collector was installed in.
package com.facebook.react.modules.blob;

import com.facebook.react.bridge.ReactApplicationContext;

public class BlobModule {
    public ReactApplicationContext collectorContext;
}
