// Stand-in for React Native's BridgeReactContext: a React context over the legacy bridge's instance.
package com.facebook.react.bridge;

import android.content.Context;

public class BridgeReactContext extends ReactApplicationContext {
    public CatalystInstanceImpl catalystInstance;

    public BridgeReactContext(Context context) {
        super(context);
    }

    public void initializeWithInstance(CatalystInstanceImpl instance) {
        this.catalystInstance = instance;
        instance.context = this;
    }
}
