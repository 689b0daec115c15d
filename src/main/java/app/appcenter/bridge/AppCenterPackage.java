/*
 * Hands React Native a module list with exactly the App Center module stored in the public field,
 * and no view managers; the field must be assigned before the bridge asks for modules.
 */
package app.appcenter.bridge;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativeModule;

import app.react.NativeModulePackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppCenterPackage implements NativeModulePackage {
    public AppCenterReactNativeModule appCenterModule;

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A fresh list is built on each call, so callers get their own list. It holds whatever the
        // field holds at that moment.
        ArrayList modules = new ArrayList();
        modules.add(this.appCenterModule);
        return modules;
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
