// Stand-in for React Native's BaseViewManagerDelegate: it applies the props every view has and
// takes the commands that a manager's own delegate passes on.
package com.facebook.react.uimanager;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.ReadableArray;

public class BaseViewManagerDelegate implements ViewManagerDelegate {
    protected final BaseViewManager viewManager;

    public BaseViewManagerDelegate(BaseViewManager viewManager) {
        this.viewManager = viewManager;
    }

    @Override
    public final void setProperty(View view, String propName, Object value) {
        updateProperty(view, propName, value);
    }

    @SuppressWarnings("unchecked")
    public void updateProperty(View view, String propName, Object value) {
        switch (propName) {
            case "opacity":
                viewManager.setOpacity(view, value != null ? ((Double) value).floatValue() : 1.0F);
                break;
            case "backgroundColor":
                Integer color = ColorPropConverter.getColor(value, view.getContext());
                viewManager.setBackgroundColor(view, color != null ? color : 0);
                break;
            default:
                // Other props have no handling in common; they are ignored.
        }
    }

    /** No command is common to all views, so a command that reaches the base has no effect. */
    @Override
    public void receiveCommand(View view, String commandName, ReadableArray args) {}
}
