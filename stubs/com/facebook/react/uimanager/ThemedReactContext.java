// Stand-in for React Native's ThemedReactContext: the context views of one surface are made in.
// a is the React context it wraps, b the surface id.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public final ReactContext a;
    public final int b;

    public ThemedReactContext(ReactContext reactContext, Context base, int surfaceId) {
        super(base);
        this.a = reactContext;
        this.b = surfaceId;
    }

    /** The views of a surface reach the modules of the React context they belong to. */
    @Override
    public NativeModule getNativeModule(String name) {
        return a.getNativeModule(name);
    }

    @Override
    public <T> T getNativeModule(Class<T> type) {
        return a.getNativeModule(type);
    }

    @Override
    public com.facebook.react.bridge.UIManager getFabricUIManager() {
        return a.getFabricUIManager();
    }
}
