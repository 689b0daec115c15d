// Stand-in for React Native core's main package: registers the core view managers the app's code
// serves (drawer layout, modal host, image) and the image loader and Fresco modules over the app's one disk cache
// and one memory cache, which outlive each context.
package core;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.fresco.FrescoModule;
import com.facebook.react.modules.image.ImageLoaderModule;
import com.facebook.react.uimanager.ViewManager;
import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;

import app.task.StagedDiskCache;

import java.util.Arrays;
import java.util.List;

public class CorePackage implements ReactPackage {
    private final StagedDiskCache diskCache = new StagedDiskCache();
    private final N3.k_2<common.CacheKey, U3.d_2> memoryCache = new N3.k_2<>();

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new ImageLoaderModule(reactContext, diskCache, memoryCache), new FrescoModule(reactContext, diskCache, memoryCache));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.asList(new ReactDrawerLayoutManager(), new ReactModalHostManager(),
                new ReactImageManager(diskCache, memoryCache));
    }
}
