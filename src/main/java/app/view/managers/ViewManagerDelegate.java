/*
 * Routes React Native prop updates and view commands for one view manager to typed setter calls on
 * a manager interface picked by an integer kind fixed at construction. The d override switches
 * first on kind and then on the prop name. It converts the raw value to a boolean, number, string,
 * color, map, array or dynamic wrapper, substituting a per-prop default for null, then calls the
 * matching setter and returns. Names with no case fall through to the superclass d. The b override
 * has a command table only for kind 2 and hands every other kind to the superclass b. The only
 * field this class adds is the final kind, so the branch an instance uses never changes.
 */
package app.view.managers;

import android.view.View;

import E2.o_2;
import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

/**
 * Adapts one view manager to a fixed set of prop names and commands, selected by kind. Kind 0
 * casts the manager to ModalHostManagerInterface, 1 to BottomTabManagerInterface, 2 to
 * SearchBarManagerInterface, 3 to FeFloodManagerInterface, 4 to LineManagerInterface, and
 * any other value to SvgViewManagerInterface. The manager passed in must implement the interface
 * matching its kind, or the first matching prop throws ClassCastException.
 */
public final class ViewManagerDelegate extends o_2 {
  /**
   * Selects the branch in both d and b. Values 0 through 4 have their own prop tables, and any
   * other int, including negatives such as -1 or larger values such as 9, lands in the default
   * table. It is final and set once in the constructor, so an instance stays tied to one interface
   * for its whole life.
   */
  public final int kind;

  /**
   * The manager goes straight to the superclass constructor before kind is recorded. Nothing here
   * checks that kind and the manager agree; that check is deferred to the casts inside d and b.
   */
  public ViewManagerDelegate(BaseViewManager viewManager, int kind) {
    super(viewManager);

    this.kind = kind;
  }

  /**
   * Applies a single prop. Each matched case converts value, calls one setter and returns at once,
   * so the superclass d at the end only receives names the current kind's table lacks. For
   * example, kind 0 with "visible" never reaches it, while kind 0 with "opacity" does. A null
   * propName makes the string switch throw NullPointerException before any setter runs.
   */
  @Override
  public final void d(View view, String propName, Object value) {
    switch (this.kind) {
      case 0: {
        switch (propName) {
          // Casting null to String yields null, so a missing presentationStyle reaches the setter
          // as null without an explicit guard. The value != null ? (String) value : null form used
          // for other string props behaves identically.
          case "presentationStyle":
            ((ModalHostManagerInterface) super.b).setPresentationStyle(view,
                (String) value);

            return;
          // A null array passes through the cast unchanged, so the setter receives null. Any value
          // that is not a ReadableArray throws ClassCastException here.
          case "supportedOrientations":
            ((ModalHostManagerInterface) super.b).setSupportedOrientations(
                view, (ReadableArray) value);

            return;
          // The (boolean) cast on an Object is an unboxing cast. Null is caught by the ternary and
          // becomes false, but a non-Boolean value such as a Double 1.0 throws ClassCastException
          // instead of being coerced to true.
          case "transparent":
            ((ModalHostManagerInterface) super.b).setTransparent(view,
                value != null ? (boolean) value : false);

            return;
          // Numbers arrive as Double. intValue truncates toward zero, so 2.9 becomes 2 and -1.5
          // becomes -1, while a missing value becomes 0. Null and an explicit 0 therefore look the
          // same to the setter.
          case "identifier":
            ((ModalHostManagerInterface) super.b).setIdentifier(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "statusBarTranslucent":
            ((ModalHostManagerInterface) super.b).setStatusBarTranslucent(view,
                value != null ? (boolean) value : false);

            return;
          case "animated":
            ((ModalHostManagerInterface) super.b).setAnimated(view,
                value != null ? (boolean) value : false);

            return;
          case "visible":
            ((ModalHostManagerInterface) super.b).setVisible(view,
                value != null ? (boolean) value : false);

            return;
          case "navigationBarTranslucent":
            ((ModalHostManagerInterface) super.b)
                .setNavigationBarTranslucent(view,
                    value != null ? (boolean) value : false);

            return;
          case "hardwareAccelerated":
            ((ModalHostManagerInterface) super.b)
                .setHardwareAccelerated(view,
                    value != null ? (boolean) value : false);

            return;
          case "animationType":
            ((ModalHostManagerInterface) super.b).setAnimationType(view,
                (String) value);

            return;
        }
        // Without this break, control would fall through into case 1 and match the same name
        // against the bottom tab table, casting the manager to the wrong interface. The break
        // instead leads to the superclass d call after the outer switch.
        break;
      }
      // Bottom tab props mix plain strings, maps for image sources and effects, dynamic appearance
      // objects and resolved colors. Each case picks its conversion independently, so changing a
      // prop's type means changing only its own case.
      case 1: {
        switch (propName) {
          case "specialEffects":
            ((BottomTabManagerInterface) super.b).setSpecialEffects(view,
                (ReadableMap) value);

            return;
          case "iconResourceName":
            ((BottomTabManagerInterface) super.b).setIconResourceName(view,
                value != null ? (String) value : null);

            return;
          case "orientation":
            ((BottomTabManagerInterface) super.b).setOrientation(view,
                (String) value);

            return;
          case "isFocused":
            ((BottomTabManagerInterface) super.b).setIsFocused(view,
                value != null ? (boolean) value : false);

            return;
          // Unlike the other bottom tab booleans, this one defaults to true when the value is
          // null. Clearing the prop therefore passes true rather than false.
          case "overrideScrollViewContentInsetAdjustmentBehavior":
            ((BottomTabManagerInterface) super.b)
                .setOverrideScrollViewContentInsetAdjustmentBehavior(view,
                    value != null ? (boolean) value : true);

            return;
          case "tabKey":
            ((BottomTabManagerInterface) super.b).setTabKey(view,
                value != null ? (String) value : null);

            return;
          case "iconImageSource":
            ((BottomTabManagerInterface) super.b).setIconImageSource(view,
                (ReadableMap) value);

            return;
          case "iconType":
            ((BottomTabManagerInterface) super.b).setIconType(view,
                (String) value);

            return;
          case "selectedIconSfSymbolName":
            ((BottomTabManagerInterface) super.b)
                .setSelectedIconSfSymbolName(view,
                    value != null ? (String) value : null);

            return;
          // Appearance props are wrapped in DynamicFromObject rather than cast, so the setter
          // inspects the value's type at run time. The wrapper is created even when value is null,
          // so the setter gets a non-null wrapper around a null.
          case "scrollEdgeAppearance":
            ((BottomTabManagerInterface) super.b).setScrollEdgeAppearance(view,
                new DynamicFromObject(value));

            return;
          case "standardAppearance":
            ((BottomTabManagerInterface) super.b).setStandardAppearance(view,
                new DynamicFromObject(value));

            return;
          case "title":
            ((BottomTabManagerInterface) super.b).setTitle(view,
                value != null ? (String) value : null);

            return;
          case "iconSfSymbolName":
            ((BottomTabManagerInterface) super.b).setIconSfSymbolName(view,
                value != null ? (String) value : null);

            return;
          case "systemItem":
            ((BottomTabManagerInterface) super.b).setSystemItem(view,
                (String) value);

            return;
          // Same map handling as iconImageSource: null passes through the cast as null, and any
          // non-map value throws ClassCastException.
          case "selectedIconImageSource":
            ((BottomTabManagerInterface) super.b)
                .setSelectedIconImageSource(view, (ReadableMap) value);

            return;
          case "badgeValue":
            ((BottomTabManagerInterface) super.b).setBadgeValue(view,
                value != null ? (String) value : null);

            return;
          case "iconResource":
            ((BottomTabManagerInterface) super.b).setIconResource(view,
                (ReadableMap) value);

            return;
          // ColorPropConverter.getColor takes the raw value together with the view's Context and
          // returns a boxed Integer. The Context is passed because the conversion may need it for
          // values that are not plain numbers.
          case "tabBarItemBadgeBackgroundColor":
            ((BottomTabManagerInterface) super.b)
                .setTabBarItemBadgeBackgroundColor(view,
                    ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "tabBarItemBadgeTextColor":
            ((BottomTabManagerInterface) super.b)
                .setTabBarItemBadgeTextColor(view,
                    ColorPropConverter.getColor(value, view.getContext()));

            return;
        }
        break;
      }
      // Search bar props. Colors go through ColorPropConverter, booleans default to false except
      // shouldShowHintSearchIcon, and strings pass through unchanged including null.
      case 2: {
        switch (propName) {
          case "hideNavigationBar":
            ((SearchBarManagerInterface) super.b).setHideNavigationBar(view,
                value != null ? (boolean) value : false);

            return;
          case "headerIconColor":
            ((SearchBarManagerInterface) super.b).setHeaderIconColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "autoCapitalize":
            ((SearchBarManagerInterface) super.b).setAutoCapitalize(view,
                (String) value);

            return;
          case "textColor":
            ((SearchBarManagerInterface) super.b).setTextColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "barTintColor":
            ((SearchBarManagerInterface) super.b).setBarTintColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "hintTextColor":
            ((SearchBarManagerInterface) super.b).setHintTextColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "hideWhenScrolling":
            ((SearchBarManagerInterface) super.b).setHideWhenScrolling(view,
                value != null ? (boolean) value : false);

            return;
          case "cancelButtonText":
            ((SearchBarManagerInterface) super.b).setCancelButtonText(view,
                value != null ? (String) value : null);

            return;
          case "disableBackButtonOverride":
            ((SearchBarManagerInterface) super.b).setDisableBackButtonOverride(
                view, value != null ? (boolean) value : false);

            return;
          // Defaults to true on null, unlike the other search bar booleans, which default to
          // false. A prop that is removed therefore leaves the hint icon setting on.
          case "shouldShowHintSearchIcon":
            ((SearchBarManagerInterface) super.b).setShouldShowHintSearchIcon(
                view, value != null ? (boolean) value : true);

            return;
          case "placeholder":
            ((SearchBarManagerInterface) super.b).setPlaceholder(view,
                value != null ? (String) value : null);

            return;
          case "tintColor":
            ((SearchBarManagerInterface) super.b).setTintColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "obscureBackground":
            ((SearchBarManagerInterface) super.b).setObscureBackground(view,
                value != null ? (boolean) value : false);

            return;
          case "inputType":
            ((SearchBarManagerInterface) super.b).setInputType(view,
                value != null ? (String) value : null);

            return;
          // Cast directly like autoCapitalize. A null placement reaches the setter as null, the
          // same result the guarded string props give.
          case "placement":
            ((SearchBarManagerInterface) super.b).setPlacement(view,
                (String) value);

            return;
        }
        // Ends the search bar table so an unmatched name skips the filter table below and reaches
        // the superclass d.
        break;
      }
      // Filter flood props. Geometry and color are forwarded as DynamicFromObject so the setter
      // sees the raw value and its type, while opacity is converted to a float here.
      case 3: {
        switch (propName) {
          case "floodColor":
            ((FeFloodManagerInterface) super.b).setFloodColor(view,
                new DynamicFromObject(value));

            return;
          case "height":
            ((FeFloodManagerInterface) super.b).setHeight(view,
                new DynamicFromObject(value));

            return;
          // Opacity-style numbers fall back to 1.0f when absent, so clearing floodOpacity yields
          // full opacity rather than zero. A Double such as 0.25 is narrowed to the float 0.25f.
          case "floodOpacity":
            ((FeFloodManagerInterface) super.b).setFloodOpacity(view,
                value == null ? 1.0f : ((Double) value).floatValue());

            return;
          case "result":
            ((FeFloodManagerInterface) super.b).setResult(view,
                value != null ? (String) value : null);

            return;
          case "x":
            ((FeFloodManagerInterface) super.b).setX(view,
                new DynamicFromObject(value));

            return;
          case "y":
            ((FeFloodManagerInterface) super.b).setY(view,
                new DynamicFromObject(value));

            return;
          case "width":
            ((FeFloodManagerInterface) super.b).setWidth(view,
                new DynamicFromObject(value));

            return;
        }
        // Keeps unmatched flood props from falling through into the line table.
        break;
      }
      // Line props form the largest table. Numbers become floats or truncated ints, enumerations
      // arrive as ints, colors are resolved, and lengths, paints and dash arrays stay wrapped as
      // dynamic values.
      case 4: {
        switch (propName) {
          case "filter":
            ((LineManagerInterface) super.b).setFilter(view,
                value != null ? (String) value : null);

            return;
          // Opacity goes through the BaseViewManager setter, not LineManagerInterface. This
          // relies on the manager being the BaseViewManager given to the constructor, and it
          // handles the prop here instead of in the super.d fallback.
          case "opacity":
            super.b.setOpacity(view,
                value == null ? 1.0f : ((Double) value).floatValue());

            return;
          case "matrix":
            ((LineManagerInterface) super.b).setMatrix(view,
                (ReadableArray) value);

            return;
          case "propList":
            ((LineManagerInterface) super.b).setPropList(view,
                (ReadableArray) value);

            return;
          case "markerEnd":
            ((LineManagerInterface) super.b).setMarkerEnd(view,
                value != null ? (String) value : null);

            return;
          case "markerMid":
            ((LineManagerInterface) super.b).setMarkerMid(view,
                value != null ? (String) value : null);

            return;
          case "stroke":
            ((LineManagerInterface) super.b).setStroke(view,
                new DynamicFromObject(value));

            return;
          // fillRule is the only integer in this table whose null default is 1 rather than 0. An
          // explicit 0.0 arrives as 0, so null and zero select different rules.
          case "fillRule":
            ((LineManagerInterface) super.b).setFillRule(view,
                value != null ? ((Double) value).intValue() : 1);

            return;
          // strokeOpacity and fillOpacity default to 1.0f like floodOpacity, whereas
          // strokeDashoffset and strokeMiterlimit below default to 0.0f.
          case "strokeOpacity":
            ((LineManagerInterface) super.b).setStrokeOpacity(view,
                value == null ? 1.0f : ((Double) value).floatValue());

            return;
          // The same name also appears in the default table. Which setter runs depends only on
          // kind, so kind 4 sends it to LineManagerInterface and kind 5 sends it to
          // SvgViewManagerInterface.
          case "pointerEvents":
            ((LineManagerInterface) super.b).setPointerEvents(view,
                value != null ? (String) value : null);

            return;
          case "fillOpacity":
            ((LineManagerInterface) super.b).setFillOpacity(view,
                value == null ? 1.0f : ((Double) value).floatValue());

            return;
          case "strokeDashoffset":
            ((LineManagerInterface) super.b).setStrokeDashoffset(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          // Coordinates stay wrapped in DynamicFromObject, so the setter receives whatever type
          // the value arrived with instead of a number converted here.
          case "x1":
            ((LineManagerInterface) super.b).setX1(view,
                new DynamicFromObject(value));

            return;
          case "x2":
            ((LineManagerInterface) super.b).setX2(view,
                new DynamicFromObject(value));

            return;
          case "y1":
            ((LineManagerInterface) super.b).setY1(view,
                new DynamicFromObject(value));

            return;
          case "y2":
            ((LineManagerInterface) super.b).setY2(view,
                new DynamicFromObject(value));

            return;
          case "fill":
            ((LineManagerInterface) super.b).setFill(view,
                new DynamicFromObject(value));

            return;
          case "mask":
            ((LineManagerInterface) super.b).setMask(view,
                value != null ? (String) value : null);

            return;
          case "name":
            ((LineManagerInterface) super.b).setName(view,
                value != null ? (String) value : null);

            return;
          case "strokeMiterlimit":
            ((LineManagerInterface) super.b).setStrokeMiterlimit(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          // color is also handled in the default table; for kind 4 only this case runs. The
          // resolved Integer comes from the view's own Context.
          case "color":
            ((LineManagerInterface) super.b).setColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "vectorEffect":
            ((LineManagerInterface) super.b).setVectorEffect(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "markerStart":
            ((LineManagerInterface) super.b).setMarkerStart(view,
                value != null ? (String) value : null);

            return;
          case "strokeDasharray":
            ((LineManagerInterface) super.b).setStrokeDasharray(view,
                new DynamicFromObject(value));

            return;
          case "clipPath":
            ((LineManagerInterface) super.b).setClipPath(view,
                value != null ? (String) value : null);

            return;
          case "clipRule":
            ((LineManagerInterface) super.b).setClipRule(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          // strokeLinecap, strokeLinejoin, clipRule and vectorEffect all truncate the Double and
          // fall back to 0, so a fractional 1.7 is sent as 1.
          case "strokeLinecap":
            ((LineManagerInterface) super.b).setStrokeLinecap(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "display":
            ((LineManagerInterface) super.b).setDisplay(view,
                value != null ? (String) value : null);

            return;
          case "strokeLinejoin":
            ((LineManagerInterface) super.b).setStrokeLinejoin(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          // A null responsible becomes false. Any non-Boolean value throws ClassCastException
          // before the setter is called.
          case "responsible":
            ((LineManagerInterface) super.b).setResponsible(view,
                value != null ? (boolean) value : false);

            return;
          case "strokeWidth":
            ((LineManagerInterface) super.b).setStrokeWidth(view,
                new DynamicFromObject(value));

            return;
        }
        // Ends the line table; an unmatched name leaves the outer switch and goes to the
        // superclass d.
        break;
      }
      // Reached for every kind other than 0 through 4, so a kind outside that range routes its
      // props to SvgViewManagerInterface.
      default: {
        switch (propName) {
          case "bbHeight":
            ((SvgViewManagerInterface) super.b).setBbHeight(view,
                new DynamicFromObject(value));

            return;
          case "borderRightColor":
            ((SvgViewManagerInterface) super.b).setBorderRightColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "backfaceVisibility":
            ((SvgViewManagerInterface) super.b).setBackfaceVisibility(view,
                value != null ? (String) value : null);

            return;
          // View box dimensions and minX and minY fall back to 0.0f. A Double such as 100.0
          // becomes 100.0f.
          case "vbHeight":
            ((SvgViewManagerInterface) super.b).setVbHeight(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          case "borderTopColor":
            ((SvgViewManagerInterface) super.b).setBorderTopColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderBottomColor":
            ((SvgViewManagerInterface) super.b).setBorderBottomColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderTopLeftRadius":
            ((SvgViewManagerInterface) super.b).setBorderTopLeftRadius(view,
                new DynamicFromObject(value));

            return;
          case "accessible":
            ((SvgViewManagerInterface) super.b).setAccessible(view,
                value != null ? (boolean) value : false);

            return;
          case "borderTopStartRadius":
            ((SvgViewManagerInterface) super.b).setBorderTopStartRadius(view,
                new DynamicFromObject(value));

            return;
          case "borderBottomStartRadius":
            ((SvgViewManagerInterface) super.b).setBorderBottomStartRadius(
                view, new DynamicFromObject(value));

            return;
          case "hasTVPreferredFocus":
            ((SvgViewManagerInterface) super.b).setHasTVPreferredFocus(view,
                value != null ? (boolean) value : false);

            return;
          // Focus neighbors arrive as Double and are truncated to int; a missing neighbor is
          // passed as 0.
          case "nextFocusDown":
            ((SvgViewManagerInterface) super.b).setNextFocusDown(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "nextFocusLeft":
            ((SvgViewManagerInterface) super.b).setNextFocusLeft(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "borderTopEndRadius":
            ((SvgViewManagerInterface) super.b).setBorderTopEndRadius(view,
                new DynamicFromObject(value));

            return;
          case "bbWidth":
            ((SvgViewManagerInterface) super.b).setBbWidth(view,
                new DynamicFromObject(value));

            return;
          case "pointerEvents":
            ((SvgViewManagerInterface) super.b).setPointerEvents(view,
                value != null ? (String) value : null);

            return;
          case "removeClippedSubviews":
            ((SvgViewManagerInterface) super.b).setRemoveClippedSubviews(view,
                value != null ? (boolean) value : false);

            return;
          case "borderLeftColor":
            ((SvgViewManagerInterface) super.b).setBorderLeftColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderStartEndRadius":
            ((SvgViewManagerInterface) super.b).setBorderStartEndRadius(view,
                new DynamicFromObject(value));

            return;
          case "borderBottomEndRadius":
            ((SvgViewManagerInterface) super.b).setBorderBottomEndRadius(view,
                new DynamicFromObject(value));

            return;
          // Null passes through the map cast, so the setter receives null when the prop is
          // removed; non-map values throw ClassCastException.
          case "nativeForegroundAndroid":
            ((SvgViewManagerInterface) super.b).setNativeForegroundAndroid(
                view, (ReadableMap) value);

            return;
          case "borderStartStartRadius":
            ((SvgViewManagerInterface) super.b).setBorderStartStartRadius(view,
                new DynamicFromObject(value));

            return;
          case "minX":
            ((SvgViewManagerInterface) super.b).setMinX(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          case "minY":
            ((SvgViewManagerInterface) super.b).setMinY(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          case "align":
            ((SvgViewManagerInterface) super.b).setAlign(view,
                value != null ? (String) value : null);

            return;
          case "color":
            ((SvgViewManagerInterface) super.b).setColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "vbWidth":
            ((SvgViewManagerInterface) super.b).setVbWidth(view,
                value == null ? 0.0f : ((Double) value).floatValue());

            return;
          case "borderBlockStartColor":
            ((SvgViewManagerInterface) super.b).setBorderBlockStartColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderTopRightRadius":
            ((SvgViewManagerInterface) super.b).setBorderTopRightRadius(view,
                new DynamicFromObject(value));

            return;
          case "nextFocusForward":
            ((SvgViewManagerInterface) super.b).setNextFocusForward(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "borderBottomLeftRadius":
            ((SvgViewManagerInterface) super.b).setBorderBottomLeftRadius(view,
                new DynamicFromObject(value));

            return;
          case "borderBottomRightRadius":
            ((SvgViewManagerInterface) super.b).setBorderBottomRightRadius(
                view, new DynamicFromObject(value));

            return;
          case "nextFocusUp":
            ((SvgViewManagerInterface) super.b).setNextFocusUp(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "borderBlockColor":
            ((SvgViewManagerInterface) super.b).setBorderBlockColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderColor":
            ((SvgViewManagerInterface) super.b).setBorderColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderStyle":
            ((SvgViewManagerInterface) super.b).setBorderStyle(view,
                value != null ? (String) value : null);

            return;
          case "borderBlockEndColor":
            ((SvgViewManagerInterface) super.b).setBorderBlockEndColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderEndStartRadius":
            ((SvgViewManagerInterface) super.b).setBorderEndStartRadius(view,
                new DynamicFromObject(value));

            return;
          // hitSlop is forwarded as a dynamic value, leaving the setter to tell a number from a
          // map.
          case "hitSlop":
            ((SvgViewManagerInterface) super.b).setHitSlop(view,
                new DynamicFromObject(value));

            return;
          case "borderEndColor":
            ((SvgViewManagerInterface) super.b).setBorderEndColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
          case "borderRadius":
            ((SvgViewManagerInterface) super.b).setBorderRadius(view,
                new DynamicFromObject(value));

            return;
          case "focusable":
            ((SvgViewManagerInterface) super.b).setFocusable(view,
                value != null ? (boolean) value : false);

            return;
          case "needsOffscreenAlphaCompositing":
            ((SvgViewManagerInterface) super.b)
                .setNeedsOffscreenAlphaCompositing(view,
                    value != null ? (boolean) value : false);

            return;
          case "borderEndEndRadius":
            ((SvgViewManagerInterface) super.b).setBorderEndEndRadius(view,
                new DynamicFromObject(value));

            return;
          case "nativeBackgroundAndroid":
            ((SvgViewManagerInterface) super.b).setNativeBackgroundAndroid(
                view, (ReadableMap) value);

            return;
          // meetOrSlice is truncated to int with a null default of 0, like the focus neighbor
          // props.
          case "meetOrSlice":
            ((SvgViewManagerInterface) super.b).setMeetOrSlice(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "nextFocusRight":
            ((SvgViewManagerInterface) super.b).setNextFocusRight(view,
                value != null ? ((Double) value).intValue() : 0);

            return;
          case "borderStartColor":
            ((SvgViewManagerInterface) super.b).setBorderStartColor(view,
                ColorPropConverter.getColor(value, view.getContext()));

            return;
        }
        // Like the other breaks, this is the only way out of the default table that reaches the
        // superclass d.
        break;
      }
    }

    // Runs only when the kind's table has no case for propName, because every handled prop has
    // already returned.
    super.d(view, propName, value);
  }

  /**
   * Runs a named command with its arguments. Only kind 2 has a command table; for kinds 0, 1, 3, 4
   * and any other value the outer switch matches nothing and control goes straight to the
   * superclass b.
   */
  @Override
  public void b(View view, String command, ReadableArray args) {
    switch (this.kind) {
      case 2: {
        switch (command) {
          // Commands without arguments never read args, so they work even when args is null.
          case "cancelSearch":
            ((SearchBarManagerInterface) super.b).cancelSearch(view);

            return;
          // Reads only element 0 of args as a boolean and ignores any extra elements. A null args
          // throws NullPointerException before the manager is reached.
          case "toggleCancelButton":
            ((SearchBarManagerInterface) super.b)
                .toggleCancelButton(view, args.getBoolean(0));

            return;
          case "clearText":
            ((SearchBarManagerInterface) super.b).clearText(view);

            return;
          case "blur":
            ((SearchBarManagerInterface) super.b).blur(view);

            return;
          case "focus":
            ((SearchBarManagerInterface) super.b).focus(view);

            return;
          // Element 0 of args is read as a string and becomes the new text; extra elements are
          // ignored.
          case "setText":
            ((SearchBarManagerInterface) super.b).setText(view,
                args.getString(0));

            return;
        }
        // Unknown search bar commands are ignored.
        return;
      }
    }

    // Only kinds other than 2 get here, because the kind 2 block returns on every path, whether or
    // not the command matched.
    super.b(view, command, args);
  }
}
