// Stand-in for React Native's ThemedReactContext: the context views of one surface are made in.
// a is the React context it wraps, b the surface id.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public final ReactContext a;
    public final int b;

    public ThemedReactContext(ReactContext reactContext, Context base, int surfaceId) {
        super(base);
        this.a = reactContext;
        this.b = surfaceId;
    }
}
