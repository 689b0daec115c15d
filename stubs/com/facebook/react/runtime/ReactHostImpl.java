// Stand-in for React Native's bridgeless host ReactHostImpl. No JavaScript runs: it builds every
// package's native modules and view managers once, keeps them by name, and follows the activity.
package com.facebook.react.runtime;

import android.app.Activity;
import android.content.Context;

import com.facebook.react.ReactHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.fabric.ComponentFactory;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.uimanager.ViewManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReactHostImpl implements ReactHost {
    private final ReactApplicationContext reactContext;
    private final Map<String, ViewManager> viewManagers = new LinkedHashMap<>();
    /** React Native's choreographer, which runs the frame callbacks of timers, UI and animations. */
    public final com.facebook.react.modules.core.a_2 choreographer = new com.facebook.react.modules.core.a_2();

    public ReactHostImpl(Context context, ReactHostDelegate delegate, ComponentFactory componentFactory,
            boolean allowPackagerServerAccess, boolean useDevSupport) {
        reactContext = new ReactApplicationContext(context);
        // The core modules come with the instance, not from the app's packages: the UI manager here.
        reactContext.registerNativeModule(new UIManagerModule(reactContext));
        reactContext.registerNativeModule(new com.facebook.react.modules.core.TimingModule(reactContext,
                new com.facebook.react.modules.core.JavaTimerManager(choreographer)));
        reactContext.registerNativeModule(new com.facebook.react.modules.statusbar.StatusBarModule(reactContext));
        try {
            for (ReactPackage reactPackage : delegate.getReactPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    reactContext.registerNativeModule(module);
                }
                for (ViewManager manager : (List<ViewManager>) reactPackage.createViewManagers(reactContext)) {
                    viewManagers.put(manager.getName(), manager);
                }
            }
            for (NativeModule module : reactContext.getNativeModules().values()) {
                module.initialize();
            }
        } catch (Exception e) {
            delegate.handleInstanceException(e);
        }
    }

    /** The destroy step a host task runs (shrunk name): the context lets its activity go. */
    public static Object N(ReactHostImpl host, String reason, Exception ex) {
        host.reactContext.onHostDestroy();
        return null;
    }

    @Override
    public ReactContext getCurrentReactContext() {
        return reactContext;
    }

    private ReactInstance reactInstance;

    /** The instance over the host's view managers; it installs the UI constants providers JavaScript asks. */
    public synchronized ReactInstance getReactInstance() {
        if (reactInstance == null) {
            reactInstance = new ReactInstance(
                    new com.facebook.react.internal.turbomodule.core.TurboModuleManager(new java.util.HashMap<>(), new java.util.ArrayList<>()),
                    new ReactInstance.ViewManagerResolver(new java.util.ArrayList<>(viewManagers.values())));
        }
        return reactInstance;
    }

    public ViewManager getViewManager(String name) {
        return viewManagers.get(name);
    }

    public Map<String, ViewManager> getViewManagers() {
        return viewManagers;
    }

    @Override
    public void onHostResume(Activity activity) {
        reactContext.onHostResume(activity);
    }

    @Override
    public void onHostDestroy(Activity activity) {
        if (reactContext.getCurrentActivity() == activity) {
            reactContext.onHostDestroy();
        }
    }
}
