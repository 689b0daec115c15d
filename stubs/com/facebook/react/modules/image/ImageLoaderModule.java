// Stand-in for React Native's image loader module: prefetched images go to Fresco's disk cache, and JS asks where
// images are cached (the memory cache first, then the disk cache).
package com.facebook.react.modules.image;

import android.net.Uri;

import app.callbacks.MultiCallback;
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
    private final N3.k_2 memoryCache;

    public ImageLoaderModule(ReactApplicationContext reactContext, StagedDiskCache diskCache, N3.k_2 memoryCache) {
        super(reactContext);
        this.diskCache = diskCache;
        this.memoryCache = memoryCache;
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

    /** Answers "memory" for each URI whose decoded image is in the memory cache, else "disk" for each whose image is
     * in the disk cache (or on its way there). */
    @ReactMethod
    public void queryCache(ReadableArray uris, Promise promise) {
        WritableMap result = Arguments.createMap();
        for (int i = 0; i < uris.size(); i++) {
            String uri = uris.getString(i);
            if (memoryCache.contains(new MultiCallback(Uri.parse(uri), 0))) {
                result.putString(uri, "memory");
                continue;
            }
            EncodedImage image = (EncodedImage) new AssetFetchCallable(new AtomicBoolean(false), diskCache, new ImageKey(uri), 0).call();
            if (image != null) {
                image.close();
                result.putString(uri, "disk");
            }
        }
        promise.resolve(result);
    }
}
