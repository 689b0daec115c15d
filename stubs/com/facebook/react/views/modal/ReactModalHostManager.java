// Stand-in for React Native's modal host view manager (Modal): its props come through
// ViewManagerDelegate kind 0 and are kept on the view.
package com.facebook.react.views.modal;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.ModalHostManagerInterface;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * React Native's manager presents the modal in a Dialog window and applies these props to it; this
 * stub opens no dialog, so props such as visible or animationType change nothing on screen.
 */
public class ReactModalHostManager extends BaseViewManager<ReactViewGroup> implements ModalHostManagerInterface {
    public ReactModalHostManager() {
        super("RCTModalHostView", ReactViewGroup::new, manager -> new ViewManagerDelegate(manager, 0));
    }

    @Override public void setAnimated(View view, boolean value) { keep(view, "animated", value); }
    @Override public void setAnimationType(View view, String value) { keep(view, "animationType", value); }
    @Override public void setHardwareAccelerated(View view, boolean value) { keep(view, "hardwareAccelerated", value); }
    @Override public void setIdentifier(View view, int value) { keep(view, "identifier", value); }
    @Override public void setNavigationBarTranslucent(View view, boolean value) { keep(view, "navigationBarTranslucent", value); }
    @Override public void setPresentationStyle(View view, String value) { keep(view, "presentationStyle", value); }
    @Override public void setStatusBarTranslucent(View view, boolean value) { keep(view, "statusBarTranslucent", value); }
    @Override public void setSupportedOrientations(View view, ReadableArray value) { keep(view, "supportedOrientations", value); }
    @Override public void setTransparent(View view, boolean value) { keep(view, "transparent", value); }
    @Override public void setVisible(View view, boolean value) { keep(view, "visible", value); }
}
