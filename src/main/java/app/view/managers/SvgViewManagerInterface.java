/*
 * Declares the setters of the SVG root view, which mixes view-box props with general View props
 * such as borders, focus order, hit slop and background drawables. Unlike the shape interfaces, it
 * extends nothing. Colors come as boxed Integer and may be null, radii and bounding box sizes as
 * Dynamic, focus targets as primitive int, and view-box bounds as primitive float.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableMap;

/** Typed setters of the SVG root view manager (ViewManagerDelegate, other kinds). */
public interface SvgViewManagerInterface {
   void setAccessible(View view, boolean value);
   void setAlign(View view, String value);
   void setBackfaceVisibility(View view, String value);
   void setBbHeight(View view, Dynamic value);
   void setBbWidth(View view, Dynamic value);
   /**
    * Border colors exist per side in physical (left, right, top, bottom) and logical (start, end,
    * block) forms, plus one setter for all sides; each form is a separate setter.
    */
   void setBorderBlockColor(View view, Integer value);
   void setBorderBlockEndColor(View view, Integer value);
   void setBorderBlockStartColor(View view, Integer value);
   void setBorderBottomColor(View view, Integer value);
   /**
    * Corner radii are likewise split by corner into physical and logical names, and each comes as
    * Dynamic, read by its runtime type.
    */
   void setBorderBottomEndRadius(View view, Dynamic value);
   void setBorderBottomLeftRadius(View view, Dynamic value);
   void setBorderBottomRightRadius(View view, Dynamic value);
   void setBorderBottomStartRadius(View view, Dynamic value);
   void setBorderColor(View view, Integer value);
   void setBorderEndColor(View view, Integer value);
   void setBorderEndEndRadius(View view, Dynamic value);
   void setBorderEndStartRadius(View view, Dynamic value);
   void setBorderLeftColor(View view, Integer value);
   void setBorderRadius(View view, Dynamic value);
   void setBorderRightColor(View view, Integer value);
   void setBorderStartColor(View view, Integer value);
   void setBorderStartEndRadius(View view, Dynamic value);
   void setBorderStartStartRadius(View view, Dynamic value);
   void setBorderStyle(View view, String value);
   void setBorderTopColor(View view, Integer value);
   void setBorderTopEndRadius(View view, Dynamic value);
   void setBorderTopLeftRadius(View view, Dynamic value);
   void setBorderTopRightRadius(View view, Dynamic value);
   void setBorderTopStartRadius(View view, Dynamic value);
   void setColor(View view, Integer value);
   void setFocusable(View view, boolean value);
   void setHasTVPreferredFocus(View view, boolean value);
   void setHitSlop(View view, Dynamic value);
   void setMeetOrSlice(View view, int value);
   void setMinX(View view, float value);
   void setMinY(View view, float value);
   /**
    * Background and foreground drawables come as ReadableMap descriptions rather than as single
    * values.
    */
   void setNativeBackgroundAndroid(View view, ReadableMap value);
   void setNativeForegroundAndroid(View view, ReadableMap value);
   void setNeedsOffscreenAlphaCompositing(View view, boolean value);
   void setNextFocusDown(View view, int value);
   void setNextFocusForward(View view, int value);
   void setNextFocusLeft(View view, int value);
   void setNextFocusRight(View view, int value);
   void setNextFocusUp(View view, int value);
   void setPointerEvents(View view, String value);
   void setRemoveClippedSubviews(View view, boolean value);
   void setVbHeight(View view, float value);
   void setVbWidth(View view, float value);
}
