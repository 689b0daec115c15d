// Stand-in for React Native's Fresco module: clearing sensitive data clears Fresco's disk and memory caches.
package com.facebook.react.modules.fresco;

import app.task.DispatchCallable;
import app.task.StagedDiskCache;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

/**
 * Unlike React Native's module, this one does not initialise Fresco; it only clears the caches it
 * was given.
 */
@ReactModule(name = "FrescoModule", needsEagerInit = true)
public class FrescoModule extends ReactContextBaseJavaModule {
    private final StagedDiskCache diskCache;
    private final N3.k_2<?, ?> memoryCache;

    public FrescoModule(ReactApplicationContext reactContext, StagedDiskCache diskCache, N3.k_2<?, ?> memoryCache) {
        super(reactContext);
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
    }

    @Override
    public String getName() {
        return "FrescoModule";
    }

    public void clearSensitiveData() {
        new DispatchCallable(diskCache, 0).call();
        memoryCache.removeAll(key -> true);
    }
}
