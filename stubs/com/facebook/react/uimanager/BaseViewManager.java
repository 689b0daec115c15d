// Stand-in for React Native's BaseViewManager: the base of view managers, with the props every view has.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.function.Function;

public abstract class BaseViewManager<T extends View> extends ViewManager<T> {
    private String name;
    private Function<ThemedReactContext, T> views;
    private ViewManagerDelegate delegate;

    protected BaseViewManager() {
    }

    /** A manager of the component name, whose views come from views and whose props and commands its delegate applies. */
    protected BaseViewManager(String name, Function<ThemedReactContext, T> views, Function<BaseViewManager, ViewManagerDelegate> delegate) {
        this.name = name;
        this.views = views;
        this.delegate = delegate.apply(this);
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    protected T createViewInstance(ThemedReactContext reactContext) {
        return views.apply(reactContext);
    }

    @Override
    public ViewManagerDelegate getDelegate() {
        return delegate;
    }

    public void setOpacity(T view, float opacity) {
        view.setAlpha(opacity);
    }

    public void setBackgroundColor(T view, int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
    }
}
