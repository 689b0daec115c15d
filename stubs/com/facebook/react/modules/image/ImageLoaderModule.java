// Stand-in for React Native's image loader module: prefetched images go to Fresco's disk cache, and JS asks where
// images are cached.
package com.facebook.react.modules.image;

import app.task.AssetFetchCallable;
import app.task.StagedDiskCache;

import cachekeys.ImageKey;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

import image.EncodedImage;

public class ImageLoaderModule extends ReactContextBaseJavaModule {
    private final StagedDiskCache diskCache;

    public ImageLoaderModule(ReactApplicationContext reactContext, StagedDiskCache diskCache) {
        super(reactContext);
        this.diskCache = diskCache;
    }

    @Override
    public String getName() {
        return "ImageLoader";
    }

    /** Fetches the image and stores its bytes in the disk cache. */
    @ReactMethod
    public void prefetchImage(String uri, double requestId, Promise promise) {
        try (InputStream in = new URL(uri).openStream()) {
            diskCache.put(new ImageKey(uri), in.readAllBytes());
            promise.resolve(true);
        } catch (IOException e) {
            promise.reject("E_PREFETCH_FAILURE", e);
        }
    }

    /** Answers "disk" for each URI whose image is in the disk cache (or on its way there). */
    @ReactMethod
    public void queryCache(ReadableArray uris, Promise promise) {
        WritableMap result = Arguments.createMap();
        for (int i = 0; i < uris.size(); i++) {
            String uri = uris.getString(i);
            EncodedImage image = (EncodedImage) new AssetFetchCallable(new AtomicBoolean(false), diskCache, new ImageKey(uri), 0).call();
            if (image != null) {
                image.close();
                result.putString(uri, "disk");
            }
        }
        promise.resolve(result);
    }
}
