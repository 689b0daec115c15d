/*
 * React Native package that exposes a single App Center analytics native module and no view
 * managers.
 */
package app.appcenter;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsModule;

import app.react.NativeModulePackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsPackage implements NativeModulePackage {
    public AppCenterReactNativeAnalyticsModule analyticsModule;

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        ArrayList modules = new ArrayList();
        // analyticsModule must be assigned before the host calls this method. Each call returns a
        // new one-element list holding whatever the field holds at that moment, including null.
        modules.add(this.analyticsModule);
        return modules;
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // The list is empty and immutable, so callers cannot add view managers to it.
        return Collections.emptyList();
    }
}
