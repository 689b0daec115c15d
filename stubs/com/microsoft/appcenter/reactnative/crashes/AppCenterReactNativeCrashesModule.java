// Stand-in for App Center's React Native crashes module (appcenter-crashes): keeps whether crash
// reports are processed without asking JavaScript; no App Center service runs here.
package com.microsoft.appcenter.reactnative.crashes;

import android.app.Application;

import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppCenterReactNativeCrashesModule extends ReactContextBaseJavaModule {
    public final Application application;
    public final boolean automaticProcessing;

    public AppCenterReactNativeCrashesModule(Application application, boolean automaticProcessing) {
        this.application = application;
        this.automaticProcessing = automaticProcessing;
    }

    @Override
    public String getName() {
        return "AppCenterReactNativeCrashes";
    }
}
