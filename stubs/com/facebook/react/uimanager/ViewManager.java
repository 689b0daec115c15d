// Stand-in for React Native's ViewManager: creates the native views of one component name.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.Map;

public abstract class ViewManager<T extends View> {
    public abstract String getName();

    /** The constants this manager hands to JavaScript; none unless a manager says otherwise. */
    public java.util.Map<String, Object> getExportedViewConstants() {
        return null;
    }

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    public final T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** Called once the renderer removes the view for good. */
    public void onDropViewInstance(T view) {
    }

    /** The delegate that applies props and commands by name, for managers that have one. */
    public ViewManagerDelegate getDelegate() {
        return null;
    }

    /** Applies the props the renderer hands over, one by one through the delegate; null is a removed prop. */
    public void updateProperties(T view, ReadableMap props) {
        for (Map.Entry<String, Object> prop : props.toHashMap().entrySet()) {
            getDelegate().setProperty(view, prop.getKey(), prop.getValue());
        }
    }

    public void receiveCommand(T view, String commandName, ReadableArray args) {
        getDelegate().receiveCommand(view, commandName, args);
    }
}
