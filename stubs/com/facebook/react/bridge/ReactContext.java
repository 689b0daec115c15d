// Stand-in for React Native's ReactContext: the Android context of a React instance, with the
// activity that currently hosts it and the native modules the host built.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReactContext extends ContextWrapper {
    private Activity currentActivity;
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();

    public ReactContext(Context base) {
        super(base);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public boolean hasCurrentActivity() {
        return currentActivity != null;
    }

    /** The host calls this as its activity resumes, and with null as it goes away. */
    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }

    public void onHostDestroy() {
        currentActivity = null;
    }

    public void registerNativeModule(NativeModule module) {
        nativeModules.put(module.getName(), module);
    }

    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    public <T> T getNativeModule(Class<T> type) {
        for (NativeModule module : nativeModules.values()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }

    public Map<String, NativeModule> getNativeModules() {
        return nativeModules;
    }

    /** Work for the native modules' thread; run here at once. */
    public void runOnNativeModulesQueueThread(Runnable runnable) {
        runnable.run();
    }

    public boolean hasActiveReactInstance() {
        return true;
    }

    /** This stand-in answers as a bridge context: modules are reached through its catalyst instance. */
    public boolean isBridgeless() {
        return false;
    }

    public boolean hasCatalystInstance() {
        return true;
    }

    public CatalystInstance getCatalystInstance() {
        return new CatalystInstance() {
            @Override
            public <T extends NativeModule> T getNativeModule(Class<T> type) {
                return ReactContext.this.getNativeModule(type);
            }
        };
    }

    /** The UI manager the instance manager made for this context through its provider (no renderer here). */
    public UIManager fabricUIManager;

    public UIManager getFabricUIManager() {
        return fabricUIManager;
    }
}
