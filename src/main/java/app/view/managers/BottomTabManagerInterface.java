/*
 * Declares one setter for each prop the bottom-tabs screen manager takes, and each setter receives
 * the target View and the prop's value. Text and flags come as plain String and boolean, image
 * sources, resources and effects as ReadableMap, and both appearances as Dynamic, which the
 * implementer reads by its runtime type.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableMap;

/** Typed setters of the bottom-tabs screen manager (ViewManagerDelegate kind 1). */
public interface BottomTabManagerInterface {
   void setBadgeValue(View view, String value);
   void setIconImageSource(View view, ReadableMap value);
   void setIconResource(View view, ReadableMap value);
   void setIconResourceName(View view, String value);
   void setIconSfSymbolName(View view, String value);
   void setIconType(View view, String value);
   void setIsFocused(View view, boolean value);
   void setOrientation(View view, String value);
   void setOverrideScrollViewContentInsetAdjustmentBehavior(View view, boolean value);
   void setScrollEdgeAppearance(View view, Dynamic value);
   void setSelectedIconImageSource(View view, ReadableMap value);
   void setSelectedIconSfSymbolName(View view, String value);
   void setSpecialEffects(View view, ReadableMap value);
   void setStandardAppearance(View view, Dynamic value);
   void setSystemItem(View view, String value);
   /**
    * Badge colors are boxed Integer, so null can reach these setters.
    */
   void setTabBarItemBadgeBackgroundColor(View view, Integer value);
   void setTabBarItemBadgeTextColor(View view, Integer value);
   void setTabKey(View view, String value);
   void setTitle(View view, String value);
}
