// Stand-in for react-native-screens' search bar view manager: its props and commands come through
// ViewManagerDelegate kind 2 and are kept on the view by name, with the text, focus and cancel
// button state the commands set.
package com.swmansion.rnscreens;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.SearchBarManagerInterface;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.views.view.ReactViewGroup;

public class SearchBarManager extends BaseViewManager<ReactViewGroup> implements SearchBarManagerInterface {
    public SearchBarManager() {
        super("RNSSearchBar", ReactViewGroup::new, manager -> new ViewManagerDelegate(manager, 2));
    }

    @Override public void focus(View view) { keep(view, "focused", true); }
    @Override public void blur(View view) { keep(view, "focused", false); }
    @Override public void clearText(View view) { keep(view, "text", ""); }
    @Override public void setText(View view, String value) { keep(view, "text", value); }
    @Override public void toggleCancelButton(View view, boolean value) { keep(view, "cancelButtonShown", value); }

    @Override
    public void cancelSearch(View view) {
        clearText(view);
        blur(view);
    }

    @Override public void setAutoCapitalize(View view, String value) { keep(view, "autoCapitalize", value); }
    @Override public void setBarTintColor(View view, Integer value) { keep(view, "barTintColor", value); }
    @Override public void setCancelButtonText(View view, String value) { keep(view, "cancelButtonText", value); }
    @Override public void setDisableBackButtonOverride(View view, boolean value) { keep(view, "disableBackButtonOverride", value); }
    @Override public void setHeaderIconColor(View view, Integer value) { keep(view, "headerIconColor", value); }
    @Override public void setHideNavigationBar(View view, boolean value) { keep(view, "hideNavigationBar", value); }
    @Override public void setHideWhenScrolling(View view, boolean value) { keep(view, "hideWhenScrolling", value); }
    @Override public void setHintTextColor(View view, Integer value) { keep(view, "hintTextColor", value); }
    @Override public void setInputType(View view, String value) { keep(view, "inputType", value); }
    @Override public void setObscureBackground(View view, boolean value) { keep(view, "obscureBackground", value); }
    @Override public void setPlaceholder(View view, String value) { keep(view, "placeholder", value); }
    @Override public void setPlacement(View view, String value) { keep(view, "placement", value); }
    @Override public void setShouldShowHintSearchIcon(View view, boolean value) { keep(view, "shouldShowHintSearchIcon", value); }
    @Override public void setTextColor(View view, Integer value) { keep(view, "textColor", value); }
    @Override public void setTintColor(View view, Integer value) { keep(view, "tintColor", value); }
}
