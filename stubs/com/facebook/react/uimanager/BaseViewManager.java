// Stand-in for React Native's BaseViewManager: the base of view managers, with the props every view has.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class BaseViewManager<T extends View> extends ViewManager<T> {
    public void setOpacity(T view, float opacity) {
        view.setAlpha(opacity);
    }

    public void setBackgroundColor(T view, int backgroundColor) {
        view.setBackgroundColor(backgroundColor);
    }
}
