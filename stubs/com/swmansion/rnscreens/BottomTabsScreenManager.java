// Stand-in for react-native-screens' bottom-tabs screen view manager: its props come through
// ViewManagerDelegate kind 1 and are kept on the view by name.
package com.swmansion.rnscreens;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.BottomTabManagerInterface;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.views.view.ReactViewGroup;

public class BottomTabsScreenManager extends BaseViewManager<ReactViewGroup> implements BottomTabManagerInterface {
    public BottomTabsScreenManager() {
        super("RNSBottomTabsScreen", ReactViewGroup::new, manager -> new ViewManagerDelegate(manager, 1));
    }

    @Override public void setBadgeValue(View view, String value) { keep(view, "badgeValue", value); }
    @Override public void setIconImageSource(View view, ReadableMap value) { keep(view, "iconImageSource", value); }
    @Override public void setIconResource(View view, ReadableMap value) { keep(view, "iconResource", value); }
    @Override public void setIconResourceName(View view, String value) { keep(view, "iconResourceName", value); }
    @Override public void setIconSfSymbolName(View view, String value) { keep(view, "iconSfSymbolName", value); }
    @Override public void setIconType(View view, String value) { keep(view, "iconType", value); }
    @Override public void setIsFocused(View view, boolean value) { keep(view, "isFocused", value); }
    @Override public void setOrientation(View view, String value) { keep(view, "orientation", value); }
    @Override public void setOverrideScrollViewContentInsetAdjustmentBehavior(View view, boolean value) { keep(view, "overrideScrollViewContentInsetAdjustmentBehavior", value); }
    @Override public void setScrollEdgeAppearance(View view, Dynamic value) { keep(view, "scrollEdgeAppearance", value); }
    @Override public void setSelectedIconImageSource(View view, ReadableMap value) { keep(view, "selectedIconImageSource", value); }
    @Override public void setSelectedIconSfSymbolName(View view, String value) { keep(view, "selectedIconSfSymbolName", value); }
    @Override public void setSpecialEffects(View view, ReadableMap value) { keep(view, "specialEffects", value); }
    @Override public void setStandardAppearance(View view, Dynamic value) { keep(view, "standardAppearance", value); }
    @Override public void setSystemItem(View view, String value) { keep(view, "systemItem", value); }
    @Override public void setTabBarItemBadgeBackgroundColor(View view, Integer value) { keep(view, "tabBarItemBadgeBackgroundColor", value); }
    @Override public void setTabBarItemBadgeTextColor(View view, Integer value) { keep(view, "tabBarItemBadgeTextColor", value); }
    @Override public void setTabKey(View view, String value) { keep(view, "tabKey", value); }
    @Override public void setTitle(View view, String value) { keep(view, "title", value); }
}
