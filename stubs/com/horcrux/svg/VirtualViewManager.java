// Stand-in for react-native-svg's base view manager: one SVG element's views, whose props its
// delegate applies and keeps on the view by name.
package com.horcrux.svg;

import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.views.view.ReactViewGroup;

import java.util.function.Function;

public abstract class VirtualViewManager extends BaseViewManager<ReactViewGroup> {
    private final String name;
    private final ViewManagerDelegate delegate;

    protected VirtualViewManager(String name, Function<BaseViewManager, ViewManagerDelegate> delegate) {
        this.name = name;
        this.delegate = delegate.apply(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        return new ReactViewGroup(reactContext);
    }

    @Override
    public ViewManagerDelegate getDelegate() {
        return delegate;
    }
}
