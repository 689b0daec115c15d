// Stand-in for react-native-svg's base view manager: one SVG element's views, whose props its
// delegate applies and keeps on the view by name.
package com.horcrux.svg;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.views.view.ReactViewGroup;

import java.util.function.Function;

public abstract class VirtualViewManager extends BaseViewManager<ReactViewGroup> {
    protected VirtualViewManager(String name, Function<BaseViewManager, ViewManagerDelegate> delegate) {
        super(name, ReactViewGroup::new, delegate);
    }
}
