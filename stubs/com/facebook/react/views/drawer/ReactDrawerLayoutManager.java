// Stand-in for React Native's drawer layout view manager (DrawerLayoutAndroid): its props and
// open/close commands come through PropsDispatcher kind 0 and are kept on the view.
package com.facebook.react.views.drawer;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.DrawerManagerInterface;
import app.view.managers.PropsDispatcher;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.views.view.ReactViewGroup;

/**
 * React Native's manager drives a real DrawerLayout that slides open and closed; this stub's views
 * never move, so only the stored prop and open-state values show an effect.
 */
public class ReactDrawerLayoutManager extends BaseViewManager<ReactViewGroup> implements DrawerManagerInterface {
    public ReactDrawerLayoutManager() {
        super("AndroidDrawerLayout", ReactViewGroup::new, manager -> new PropsDispatcher(manager, 0));
    }

    @Override public void setDrawerWidth(View view, Float value) { keep(view, "drawerWidth", value); }
    @Override public void setDrawerLockMode(View view, String value) { keep(view, "drawerLockMode", value); }
    @Override public void setDrawerPosition(View view, String value) { keep(view, "drawerPosition", value); }
    @Override public void setKeyboardDismissMode(View view, String value) { keep(view, "keyboardDismissMode", value); }
    @Override public void setDrawerBackgroundColor(View view, Integer value) { keep(view, "drawerBackgroundColor", value); }
    @Override public void setStatusBarBackgroundColor(View view, Integer value) { keep(view, "statusBarBackgroundColor", value); }
    @Override public void openDrawer(View view) { keep(view, "drawerOpen", true); }
    @Override public void closeDrawer(View view) { keep(view, "drawerOpen", false); }
}
