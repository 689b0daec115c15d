// Stand-in for React Native core's main package: registers the core view managers the app's code
// serves (drawer layout, modal host, image) and the image loader and Fresco modules over one disk cache.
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
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        StagedDiskCache diskCache = new StagedDiskCache();
        return Arrays.asList(new ImageLoaderModule(reactContext, diskCache), new FrescoModule(reactContext, diskCache));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Arrays.asList(new ReactDrawerLayoutManager(), new ReactModalHostManager(),
                new ReactImageManager());
    }
}
