// Stand-in for React Native's DefaultReactNativeHost (shrunk name; the Kotlin DefaultReactNativeHost extends it): the legacy host's instance manager over its packages, and its UI manager provider.
package com.facebook.react.defaults;

import android.app.Application;

import com.facebook.react.ReactNativeHost;
import com.facebook.react.bridge.UIManagerProvider;

public abstract class b_2 extends ReactNativeHost implements reacthost.HostBase {
    private startup.ReactInstanceManager instanceManager;

    protected b_2(Application application) {
        super(application);
    }

    @Override
    public synchronized startup.ReactInstanceManager getReactInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new startup.ReactInstanceManager(getApplication());
            instanceManager.packages.addAll(getPackages());
            instanceManager.uiManagerProvider = getUIManagerProvider();
        }
        return instanceManager;
    }

    /** The provider of the new-architecture UI manager. */
    public UIManagerProvider getUIManagerProvider() {
        return new app.callbacks.MultiCallback(this, 0);
    }
}
