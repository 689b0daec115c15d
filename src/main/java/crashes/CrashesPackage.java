/*
 * Supplies React Native with one native module, the App Center crashes module held in a public
 * field, and with no view managers; each call to createNativeModules builds a new list.
 */
package crashes;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesModule;

import app.react.NativeModulePackage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Registers the App Center crashes module that its builder sets, and no view managers.
 */
public final class CrashesPackage implements NativeModulePackage {
    /**
     * This field must be assigned before createNativeModules runs, because it is added as it
     * stands, so a null here ends up as an element of the list.
     */
    public AppCenterReactNativeCrashesModule module;

    @Override
    public final List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        ArrayList<NativeModule> modules = new ArrayList<>();
        modules.add(this.module);
        return modules;
    }

    @Override
    public final List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // This returns the shared immutable empty list, so callers cannot add to it.
        return Collections.emptyList();
    }
}
