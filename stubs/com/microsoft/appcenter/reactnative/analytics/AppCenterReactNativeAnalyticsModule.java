// Stand-in for App Center's React Native analytics module (appcenter-analytics): keeps whether
// analytics starts enabled; no App Center service runs here.
package com.microsoft.appcenter.reactnative.analytics;

import android.app.Application;

import com.facebook.react.bridge.ReactContextBaseJavaModule;

public class AppCenterReactNativeAnalyticsModule extends ReactContextBaseJavaModule {
    public final Application application;
    public final boolean startEnabled;

    public AppCenterReactNativeAnalyticsModule(Application application, boolean startEnabled) {
        this.application = application;
        this.startEnabled = startEnabled;
    }

    @Override
    public String getName() {
        return "AppCenterReactNativeAnalytics";
    }
}
