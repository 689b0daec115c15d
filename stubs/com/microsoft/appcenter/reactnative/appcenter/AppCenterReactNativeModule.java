// Stand-in for App Center's React Native core module (appcenter): no App Center service runs here.
package com.microsoft.appcenter.reactnative.appcenter;

import android.app.Application;

import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppCenterReactNativeModule extends ReactContextBaseJavaModule {
    public final Application application;

    public AppCenterReactNativeModule(Application application) {
        this.application = application;
    }

    @Override
    public String getName() {
        return "AppCenterReactNative";
    }
}
