// Stand-in for VisionCamera's package: its camera view manager and its camera module.
package com.zalterio.camera.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public final class CameraPackage implements ReactPackage {
    private final CameraViewManager viewManager = new CameraViewManager();

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.singletonList(new CameraViewModule(reactContext, viewManager));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.singletonList(viewManager);
    }
}
