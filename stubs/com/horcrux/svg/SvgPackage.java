// Stand-in for react-native-svg's package: registers the SVG view managers the app's code serves.
package com.horcrux.svg;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SvgPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        // Seven managers only, far fewer than react-native-svg registers; Path, Rect, Circle and
        // Text get none in this stub.
        return Arrays.asList(new RenderableViewManager.GroupViewManager(), new FilterPrimitiveManager.FeMergeManager(),
                new RenderableViewManager.MarkerManager(), new RenderableViewManager.TSpanViewManager(),
                new FilterPrimitiveManager.FeFloodManager(), new RenderableViewManager.LineViewManager(),
                new SvgViewManager());
    }
}
