// Stand-in for react-native-svg's base view manager: one SVG element's views, whose props its
// delegate applies and keeps on the view by name.
package com.horcrux.svg;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.ViewManagerDelegate;
import com.facebook.react.views.view.ReactViewGroup;

import java.util.function.Function;

public abstract class VirtualViewManager extends BaseViewManager<ReactViewGroup> {
    protected VirtualViewManager(String name, Function<BaseViewManager, ViewManagerDelegate> delegate) {
        super(name, ReactViewGroup::new, delegate);
    }

    /** A length as react-native-svg reads one: a number, or a string such as "50%"; a removed one is 0. */
    protected static Object length(Dynamic value) {
        if (value.getType() == ReadableType.Number) {
            return value.asDouble();
        }
        return value.getType() == ReadableType.String ? value.asString() : 0.0;
    }
}
