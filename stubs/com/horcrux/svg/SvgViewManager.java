// Stand-in for react-native-svg's root view manager on Android (the Svg element): its props come
// through ViewManagerDelegate's last kind and are kept on the view by name.
package com.horcrux.svg;

import static com.facebook.react.views.view.ReactViewGroup.keep;

import android.view.View;

import app.view.managers.SvgViewManagerInterface;
import app.view.managers.ViewManagerDelegate;
import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableMap;

public class SvgViewManager extends VirtualViewManager implements SvgViewManagerInterface {
    public SvgViewManager() {
        // Every setter below only records its value on the view under the prop's name, whereas
        // react-native-svg's manager applies the viewBox, alignment and bounding-box props to its
        // SvgView and redraws it. Border, background and focus props are likewise left unapplied.
        super("RNSVGSvgViewAndroid", manager -> new ViewManagerDelegate(manager, 5));
    }

    @Override public void setAccessible(View view, boolean value) { keep(view, "accessible", value); }
    @Override public void setAlign(View view, String value) { keep(view, "align", value); }
    @Override public void setBackfaceVisibility(View view, String value) { keep(view, "backfaceVisibility", value); }
    /**
     * In this stub the bounding-box size is kept as length converts it: a double for a number, the
     * string itself for a value such as "50%", and 0.0 for any other type, a null one included.
     */
    @Override public void setBbHeight(View view, Dynamic value) { keep(view, "bbHeight", length(value)); }
    @Override public void setBbWidth(View view, Dynamic value) { keep(view, "bbWidth", length(value)); }
    @Override public void setBorderBlockColor(View view, Integer value) { keep(view, "borderBlockColor", value); }
    @Override public void setBorderBlockEndColor(View view, Integer value) { keep(view, "borderBlockEndColor", value); }
    @Override public void setBorderBlockStartColor(View view, Integer value) { keep(view, "borderBlockStartColor", value); }
    @Override public void setBorderBottomColor(View view, Integer value) { keep(view, "borderBottomColor", value); }
    @Override public void setBorderBottomEndRadius(View view, Dynamic value) { keep(view, "borderBottomEndRadius", value); }
    @Override public void setBorderBottomLeftRadius(View view, Dynamic value) { keep(view, "borderBottomLeftRadius", value); }
    @Override public void setBorderBottomRightRadius(View view, Dynamic value) { keep(view, "borderBottomRightRadius", value); }
    @Override public void setBorderBottomStartRadius(View view, Dynamic value) { keep(view, "borderBottomStartRadius", value); }
    @Override public void setBorderColor(View view, Integer value) { keep(view, "borderColor", value); }
    @Override public void setBorderEndColor(View view, Integer value) { keep(view, "borderEndColor", value); }
    @Override public void setBorderEndEndRadius(View view, Dynamic value) { keep(view, "borderEndEndRadius", value); }
    @Override public void setBorderEndStartRadius(View view, Dynamic value) { keep(view, "borderEndStartRadius", value); }
    @Override public void setBorderLeftColor(View view, Integer value) { keep(view, "borderLeftColor", value); }
    @Override public void setBorderRadius(View view, Dynamic value) { keep(view, "borderRadius", value); }
    @Override public void setBorderRightColor(View view, Integer value) { keep(view, "borderRightColor", value); }
    @Override public void setBorderStartColor(View view, Integer value) { keep(view, "borderStartColor", value); }
    @Override public void setBorderStartEndRadius(View view, Dynamic value) { keep(view, "borderStartEndRadius", value); }
    @Override public void setBorderStartStartRadius(View view, Dynamic value) { keep(view, "borderStartStartRadius", value); }
    @Override public void setBorderStyle(View view, String value) { keep(view, "borderStyle", value); }
    @Override public void setBorderTopColor(View view, Integer value) { keep(view, "borderTopColor", value); }
    @Override public void setBorderTopEndRadius(View view, Dynamic value) { keep(view, "borderTopEndRadius", value); }
    @Override public void setBorderTopLeftRadius(View view, Dynamic value) { keep(view, "borderTopLeftRadius", value); }
    @Override public void setBorderTopRightRadius(View view, Dynamic value) { keep(view, "borderTopRightRadius", value); }
    @Override public void setBorderTopStartRadius(View view, Dynamic value) { keep(view, "borderTopStartRadius", value); }
    @Override public void setColor(View view, Integer value) { keep(view, "color", value); }
    @Override public void setFocusable(View view, boolean value) { keep(view, "focusable", value); }
    @Override public void setHasTVPreferredFocus(View view, boolean value) { keep(view, "hasTVPreferredFocus", value); }
    @Override public void setHitSlop(View view, Dynamic value) { keep(view, "hitSlop", value); }
    @Override public void setMeetOrSlice(View view, int value) { keep(view, "meetOrSlice", value); }
    @Override public void setMinX(View view, float value) { keep(view, "minX", value); }
    @Override public void setMinY(View view, float value) { keep(view, "minY", value); }
    @Override public void setNativeBackgroundAndroid(View view, ReadableMap value) { keep(view, "nativeBackgroundAndroid", value); }
    @Override public void setNativeForegroundAndroid(View view, ReadableMap value) { keep(view, "nativeForegroundAndroid", value); }
    @Override public void setNeedsOffscreenAlphaCompositing(View view, boolean value) { keep(view, "needsOffscreenAlphaCompositing", value); }
    @Override public void setNextFocusDown(View view, int value) { keep(view, "nextFocusDown", value); }
    @Override public void setNextFocusForward(View view, int value) { keep(view, "nextFocusForward", value); }
    @Override public void setNextFocusLeft(View view, int value) { keep(view, "nextFocusLeft", value); }
    @Override public void setNextFocusRight(View view, int value) { keep(view, "nextFocusRight", value); }
    @Override public void setNextFocusUp(View view, int value) { keep(view, "nextFocusUp", value); }
    @Override public void setPointerEvents(View view, String value) { keep(view, "pointerEvents", value); }
    @Override public void setRemoveClippedSubviews(View view, boolean value) { keep(view, "removeClippedSubviews", value); }
    @Override public void setVbHeight(View view, float value) { keep(view, "vbHeight", value); }
    @Override public void setVbWidth(View view, float value) { keep(view, "vbWidth", value); }
}
