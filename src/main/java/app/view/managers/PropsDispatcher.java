/*
 * Routes React Native view commands and prop updates to a typed view-manager interface, chosen by
 * the integer kind fixed at construction. Each call first switches on kind, then on the command or
 * prop name. It then unpacks the raw value with a cast, a null default or a DynamicFromObject
 * wrapper, and calls the matching setter on the manager held by the base delegate. Only kinds 0
 * and 1 match commands. Every command of another kind, and every unmatched prop of any kind, goes
 * to the BaseViewManagerDelegate superclass. The dispatcher keeps no state beyond the manager and
 * kind, so it imposes no call order of its own.
 */
package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;
import com.facebook.react.uimanager.BaseViewManagerDelegate;

/**
 * Extending the base delegate gives each unmatched case a super call to fall back on. It also
 * provides the inherited viewManager field that both dispatch methods read the manager from.
 */
public final class PropsDispatcher extends BaseViewManagerDelegate {
   // Selects which kind of view manager the commands and props are routed to.
   public final int kind;

   /**
    * kind is fixed for the life of the dispatcher. The manager must implement the interface that
    * kind expects: 0 DrawerManagerInterface, 1 WebViewManagerInterface, 3
    * SvgRenderableManagerInterface, 4 FeMergeManagerInterface, 5 MarkerManagerInterface,
    * 6 TSpanManagerInterface. Any other value sends everything to the base delegate.
    */
   public PropsDispatcher(BaseViewManager manager, int kind) {
      // The dispatch methods never keep their own copy of the manager; they read it back from the
      // inherited viewManager field on every call.
      super(manager);
      // Because kind is final and set once, a dispatcher never changes which interface it casts
      // to. A view type that needs a different interface needs its own dispatcher.
      this.kind = kind;
   }

   /**
    * Runs a named command on the view. For kinds 0 and 1, an unlisted command name leaves the
    * inner switch without any call and is not passed on to the base delegate, unlike unmatched
    * props in updateProperty. Every other kind sends the command straight to super. A null
    * commandName throws NullPointerException at the kind-0 or kind-1 string switch.
    */
   @Override
   public void receiveCommand(View view, String commandName, ReadableArray args) {
      // Read once into a local so every case casts the same reference. A manager that lacks the
      // kind's interface throws ClassCastException at the cast inside a case, not here.
      BaseViewManager manager = this.viewManager;
      // The outer switch picks the interface and the inner switch picks the method. Each outer
      // case needs its own closing break so control does not run into the next kind's switch.
      switch(this.kind) {
         // Drawer commands take only the view, so args is never read for kind 0 and may be empty.
         case 0:
            switch(commandName) {
               case "openDrawer":
                  // The manager is a BaseViewManager, and the cast to the kind's interface means it
                  // must implement that interface too.
                  ((DrawerManagerInterface)manager).openDrawer(view);
                  // Without this break, openDrawer would fall through into the closeDrawer call,
                  // and the drawer would be closed right after being opened.
                  break;
               // Last case of the inner switch, so it needs no break of its own; control leaves
               // the switch either way.
               case "closeDrawer":
                  ((DrawerManagerInterface)manager).closeDrawer(view);
            }
            // Ends kind 0. Without it, a drawer command would go on into the kind 1 switch and be
            // matched against the WebView command names.
            break;
         // WebView commands. Most take only the view. The four that carry data (clearCache,
         // loadUrl, postMessage, injectJavaScript) read it from index 0 of args and ignore any
         // further elements.
         case 1:
            switch(commandName) {
               // Navigation and loading commands pass nothing but the view. Any content in args is
               // ignored for them.
               case "goBack":
                  ((WebViewManagerInterface)manager).goBack(view);
                  break;
               case "stopLoading":
                  ((WebViewManagerInterface)manager).stopLoading(view);
                  break;
               case "reload":
                  ((WebViewManagerInterface)manager).reload(view);
                  break;
               // args.getBoolean(0) reads the first element, so a clearCache call must carry at
               // least one element, a boolean, at index 0.
               case "clearCache":
                  ((WebViewManagerInterface)manager).clearCache(view, args.getBoolean(0));
                  break;
               case "goForward":
                  ((WebViewManagerInterface)manager).goForward(view);
                  break;
               case "clearFormData":
                  ((WebViewManagerInterface)manager).clearFormData(view);
                  break;
               // The string at index 0 of args is passed on unchanged. For example, a loadUrl call
               // whose args holds one string sends exactly that string to the manager's loadUrl.
               case "loadUrl":
                  ((WebViewManagerInterface)manager).loadUrl(view, args.getString(0));
                  break;
               case "clearHistory":
                  ((WebViewManagerInterface)manager).clearHistory(view);
                  break;
               case "requestFocus":
                  ((WebViewManagerInterface)manager).requestFocus(view);
                  break;
               // postMessage, like loadUrl and injectJavaScript, needs a string at index 0; no
               // other element is read.
               case "postMessage":
                  ((WebViewManagerInterface)manager).postMessage(view, args.getString(0));
                  break;
               // Last WebView command, so the inner switch ends after it. The outer break below
               // still keeps control out of the default branch.
               case "injectJavaScript":
                  ((WebViewManagerInterface)manager).injectJavaScript(view, args.getString(0));
            }
            break;
         // Kinds other than 0 and 1, including kinds 3 to 6, match no command names here, so every
         // command for them goes to the base delegate.
         default:
            super.receiveCommand(view, commandName, args);
      }

   }

   /**
    * Applies one prop update. Booleans and numbers fall back to a fixed per-prop default when
    * value is null. A String, ReadableArray or ReadableMap is cast, and null stays null. Colors go
    * through ColorPropConverter, and values whose type can vary are wrapped in DynamicFromObject.
    * A value of the wrong type, such as a String where a Double is cast, throws
    * ClassCastException. A name not listed for the kind goes to super.updateProperty.
    */
   @Override
   public void updateProperty(View view, String propName, Object value) {
      // Same local read as in receiveCommand. Each prop case below casts it again to the kind's
      // interface, except the opacity cases, which call setOpacity on BaseViewManager itself.
      BaseViewManager manager = this.viewManager;
      switch(this.kind) {
         case 0:
            // A null propName throws NullPointerException at this string switch and at each
            // per-kind switch below; it never reaches the base delegate.
            switch(propName) {
               // String props here are cast directly, so a null value reaches the setter as null
               // rather than as a default.
               case "drawerLockMode":
                  ((DrawerManagerInterface)manager).setDrawerLockMode(view, (String)value);
                  break;
               case "drawerPosition":
                  ((DrawerManagerInterface)manager).setDrawerPosition(view, (String)value);
                  break;
               // Numbers arrive as Double and are narrowed with floatValue, so 240.0 becomes
               // 240.0F. Unlike most numeric props, null gets no default: the conditional's type
               // is the boxed Float, so a null value is passed on as null.
               case "drawerWidth":
                  ((DrawerManagerInterface)manager).setDrawerWidth(view, value != null ? ((Double)value).floatValue() : null);
                  break;
               case "keyboardDismissMode":
                  ((DrawerManagerInterface)manager).setKeyboardDismissMode(view, (String)value);
                  break;
               // ColorPropConverter.getColor turns the raw color value into a color integer, using
               // the view's context for platform color references. Both drawer color props go
               // through this conversion.
               case "drawerBackgroundColor":
                  ((DrawerManagerInterface)manager).setDrawerBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "statusBarBackgroundColor":
                  ((DrawerManagerInterface)manager).setStatusBarBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               // Unmatched drawer prop names go to the base delegate instead of being dropped,
               // unlike unmatched drawer commands.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // WebView props. A null Boolean is replaced by that prop's default, and the default is
         // not always false. For example, a null javaScriptEnabled becomes true while a null
         // domStorageEnabled becomes false, so clearing a prop does not always turn it off.
         case 1:
            switch(propName) {
               // The null check picks the default before any unboxing. The conditional mixes
               // Boolean and boolean, so its type is boolean, and a bare (Boolean)value would be
               // unboxed and throw on null.
               case "allowFileAccessFromFileURLs":
                  ((WebViewManagerInterface)manager).setAllowFileAccessFromFileURLs(view, value != null ? (Boolean)value : false);
                  break;
               case "sharedCookiesEnabled":
                  ((WebViewManagerInterface)manager).setSharedCookiesEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsPictureInPictureMediaPlayback":
                  ((WebViewManagerInterface)manager).setAllowsPictureInPictureMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsProtectedMedia":
                  ((WebViewManagerInterface)manager).setAllowsProtectedMedia(view, value != null ? (Boolean)value : false);
                  break;
               case "saveFormDataDisabled":
                  ((WebViewManagerInterface)manager).setSaveFormDataDisabled(view, value != null ? (Boolean)value : false);
                  break;
               // textInteractionEnabled defaults to true on null, unlike the false default of the
               // props around it.
               case "textInteractionEnabled":
                  ((WebViewManagerInterface)manager).setTextInteractionEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "paymentRequestEnabled":
                  ((WebViewManagerInterface)manager).setPaymentRequestEnabled(view, value != null ? (Boolean)value : false);
                  break;
               // The form value != null ? (String)value : null behaves exactly like a plain
               // (String)value cast, since casting null yields null. Both forms appear in this
               // switch with the same effect.
               case "injectedJavaScriptBeforeContentLoaded":
                  ((WebViewManagerInterface)manager).setInjectedJavaScriptBeforeContentLoaded(view, value != null ? (String)value : null);
                  break;
               case "directionalLockEnabled":
                  ((WebViewManagerInterface)manager).setDirectionalLockEnabled(view, value != null ? (Boolean)value : true);
                  break;
               // A null javaScriptEnabled turns it on, not off, because its default is true.
               case "javaScriptEnabled":
                  ((WebViewManagerInterface)manager).setJavaScriptEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "messagingEnabled":
                  ((WebViewManagerInterface)manager).setMessagingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               // Plain cast with no null branch. indicatorStyle, like cacheMode, contentMode and
               // mixedContentMode, reaches the setter as null when cleared.
               case "indicatorStyle":
                  ((WebViewManagerInterface)manager).setIndicatorStyle(view, (String)value);
                  break;
               // Arrays arrive as ReadableArray and are passed whole. No element is read or
               // checked here, so an empty array or null reaches the setter unchanged.
               case "dataDetectorTypes":
                  ((WebViewManagerInterface)manager).setDataDetectorTypes(view, (ReadableArray)value);
                  break;
               case "menuItems":
                  ((WebViewManagerInterface)manager).setMenuItems(view, (ReadableArray)value);
                  break;
               case "removeIosKeyboardObserver":
                  ((WebViewManagerInterface)manager).setRemoveIosKeyboardObserver(view, value != null ? (Boolean)value : false);
                  break;
               case "incognito":
                  ((WebViewManagerInterface)manager).setIncognito(view, value != null ? (Boolean)value : false);
                  break;
               case "allowingReadAccessToURL":
                  ((WebViewManagerInterface)manager).setAllowingReadAccessToURL(view, value != null ? (String)value : null);
                  break;
               case "overScrollMode":
                  ((WebViewManagerInterface)manager).setOverScrollMode(view, value != null ? (String)value : null);
                  break;
               case "scrollEnabled":
                  ((WebViewManagerInterface)manager).setScrollEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "keyboardDisplayRequiresUserAction":
                  ((WebViewManagerInterface)manager).setKeyboardDisplayRequiresUserAction(view, value != null ? (Boolean)value : true);
                  break;
               case "domStorageEnabled":
                  ((WebViewManagerInterface)manager).setDomStorageEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsLinkPreview":
                  ((WebViewManagerInterface)manager).setAllowsLinkPreview(view, value != null ? (Boolean)value : true);
                  break;
               case "useSharedProcessPool":
                  ((WebViewManagerInterface)manager).setUseSharedProcessPool(view, value != null ? (Boolean)value : true);
                  break;
               // Integer props are narrowed from Double with intValue, which truncates toward
               // zero: 100.0 stays 100 and 87.9 becomes 87. A null textZoom becomes 0.
               case "textZoom":
                  ((WebViewManagerInterface)manager).setTextZoom(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "showsVerticalScrollIndicator":
                  ((WebViewManagerInterface)manager).setShowsVerticalScrollIndicator(view, value != null ? (Boolean)value : true);
                  break;
               case "forceDarkOn":
                  ((WebViewManagerInterface)manager).setForceDarkOn(view, value != null ? (Boolean)value : false);
                  break;
               // minimumFontSize uses the same truncation and the same null default of 0 as
               // textZoom.
               case "minimumFontSize":
                  ((WebViewManagerInterface)manager).setMinimumFontSize(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "hideKeyboardAccessoryView":
                  ((WebViewManagerInterface)manager).setHideKeyboardAccessoryView(view, value != null ? (Boolean)value : false);
                  break;
               case "allowUniversalAccessFromFileURLs":
                  ((WebViewManagerInterface)manager).setAllowUniversalAccessFromFileURLs(view, value != null ? (Boolean)value : false);
                  break;
               case "mediaCapturePermissionGrantType":
                  ((WebViewManagerInterface)manager).setMediaCapturePermissionGrantType(view, (String)value);
                  break;
               // Maps arrive as ReadableMap and are handed over whole. The keys of newSource are
               // not inspected here, and a null map passes as null.
               case "newSource":
                  ((WebViewManagerInterface)manager).setNewSource(view, (ReadableMap)value);
                  break;
               case "hasOnFileDownload":
                  ((WebViewManagerInterface)manager).setHasOnFileDownload(view, value != null ? (Boolean)value : false);
                  break;
               case "cacheMode":
                  ((WebViewManagerInterface)manager).setCacheMode(view, (String)value);
                  break;
               case "pagingEnabled":
                  ((WebViewManagerInterface)manager).setPagingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "contentMode":
                  ((WebViewManagerInterface)manager).setContentMode(view, (String)value);
                  break;
               case "messagingModuleName":
                  ((WebViewManagerInterface)manager).setMessagingModuleName(view, value != null ? (String)value : null);
                  break;
               case "hasOnOpenWindowEvent":
                  ((WebViewManagerInterface)manager).setHasOnOpenWindowEvent(view, value != null ? (Boolean)value : false);
                  break;
               case "javaScriptCanOpenWindowsAutomatically":
                  ((WebViewManagerInterface)manager).setJavaScriptCanOpenWindowsAutomatically(view, value != null ? (Boolean)value : false);
                  break;
               // This prop's name itself begins with set, so its setter is
               // setSetDisplayZoomControls. The same holds for setSupportMultipleWindows and
               // setBuiltInZoomControls, but their null defaults differ: false here, true for the
               // other two.
               case "setDisplayZoomControls":
                  ((WebViewManagerInterface)manager).setSetDisplayZoomControls(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsFullscreenVideo":
                  ((WebViewManagerInterface)manager).setAllowsFullscreenVideo(view, value != null ? (Boolean)value : false);
                  break;
               case "nestedScrollEnabled":
                  ((WebViewManagerInterface)manager).setNestedScrollEnabled(view, value != null ? (Boolean)value : false);
                  break;
               // Both main-frame-only props, this one and injectedJavaScriptForMainFrameOnly,
               // default to true on null.
               case "injectedJavaScriptBeforeContentLoadedForMainFrameOnly":
                  ((WebViewManagerInterface)manager).setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(view, value != null ? (Boolean)value : true);
                  break;
               case "hasOnScroll":
                  ((WebViewManagerInterface)manager).setHasOnScroll(view, value != null ? (Boolean)value : false);
                  break;
               case "bounces":
                  ((WebViewManagerInterface)manager).setBounces(view, value != null ? (Boolean)value : true);
                  break;
               case "setSupportMultipleWindows":
                  ((WebViewManagerInterface)manager).setSetSupportMultipleWindows(view, value != null ? (Boolean)value : true);
                  break;
               case "lackPermissionToDownloadMessage":
                  ((WebViewManagerInterface)manager).setLackPermissionToDownloadMessage(view, value != null ? (String)value : null);
                  break;
               case "injectedJavaScript":
                  ((WebViewManagerInterface)manager).setInjectedJavaScript(view, value != null ? (String)value : null);
                  break;
               case "automaticallyAdjustContentInsets":
                  ((WebViewManagerInterface)manager).setAutomaticallyAdjustContentInsets(view, value != null ? (Boolean)value : true);
                  break;
               case "userAgent":
                  ((WebViewManagerInterface)manager).setUserAgent(view, value != null ? (String)value : null);
                  break;
               case "allowsInlineMediaPlayback":
                  ((WebViewManagerInterface)manager).setAllowsInlineMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "cacheEnabled":
                  ((WebViewManagerInterface)manager).setCacheEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "injectedJavaScriptForMainFrameOnly":
                  ((WebViewManagerInterface)manager).setInjectedJavaScriptForMainFrameOnly(view, value != null ? (Boolean)value : true);
                  break;
               case "webviewDebuggingEnabled":
                  ((WebViewManagerInterface)manager).setWebviewDebuggingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "injectedJavaScriptObject":
                  ((WebViewManagerInterface)manager).setInjectedJavaScriptObject(view, value != null ? (String)value : null);
                  break;
               case "applicationNameForUserAgent":
                  ((WebViewManagerInterface)manager).setApplicationNameForUserAgent(view, value != null ? (String)value : null);
                  break;
               case "mixedContentMode":
                  ((WebViewManagerInterface)manager).setMixedContentMode(view, (String)value);
                  break;
               // contentInset, like basicAuthCredential, is cast straight to ReadableMap with no
               // default, so a cleared value arrives as null.
               case "contentInset":
                  ((WebViewManagerInterface)manager).setContentInset(view, (ReadableMap)value);
                  break;
               case "allowsBackForwardNavigationGestures":
                  ((WebViewManagerInterface)manager).setAllowsBackForwardNavigationGestures(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsAirPlayForMediaPlayback":
                  ((WebViewManagerInterface)manager).setAllowsAirPlayForMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "allowFileAccess":
                  ((WebViewManagerInterface)manager).setAllowFileAccess(view, value != null ? (Boolean)value : false);
                  break;
               case "limitsNavigationsToAppBoundDomains":
                  ((WebViewManagerInterface)manager).setLimitsNavigationsToAppBoundDomains(view, value != null ? (Boolean)value : false);
                  break;
               case "setBuiltInZoomControls":
                  ((WebViewManagerInterface)manager).setSetBuiltInZoomControls(view, value != null ? (Boolean)value : true);
                  break;
               case "pullToRefreshEnabled":
                  ((WebViewManagerInterface)manager).setPullToRefreshEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "refreshControlLightMode":
                  ((WebViewManagerInterface)manager).setRefreshControlLightMode(view, value != null ? (Boolean)value : false);
                  break;
               case "fraudulentWebsiteWarningEnabled":
                  ((WebViewManagerInterface)manager).setFraudulentWebsiteWarningEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "geolocationEnabled":
                  ((WebViewManagerInterface)manager).setGeolocationEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "downloadingMessage":
                  ((WebViewManagerInterface)manager).setDownloadingMessage(view, value != null ? (String)value : null);
                  break;
               case "basicAuthCredential":
                  ((WebViewManagerInterface)manager).setBasicAuthCredential(view, (ReadableMap)value);
                  break;
               case "enableApplePay":
                  ((WebViewManagerInterface)manager).setEnableApplePay(view, value != null ? (Boolean)value : false);
                  break;
               case "mediaPlaybackRequiresUserAction":
                  ((WebViewManagerInterface)manager).setMediaPlaybackRequiresUserAction(view, value != null ? (Boolean)value : true);
                  break;
               case "thirdPartyCookiesEnabled":
                  ((WebViewManagerInterface)manager).setThirdPartyCookiesEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "autoManageStatusBarEnabled":
                  ((WebViewManagerInterface)manager).setAutoManageStatusBarEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "androidLayerType":
                  ((WebViewManagerInterface)manager).setAndroidLayerType(view, (String)value);
                  break;
               case "suppressMenuItems":
                  ((WebViewManagerInterface)manager).setSuppressMenuItems(view, (ReadableArray)value);
                  break;
               case "showsHorizontalScrollIndicator":
                  ((WebViewManagerInterface)manager).setShowsHorizontalScrollIndicator(view, value != null ? (Boolean)value : true);
                  break;
               case "scalesPageToFit":
                  ((WebViewManagerInterface)manager).setScalesPageToFit(view, value != null ? (Boolean)value : true);
                  break;
               // decelerationRate keeps full double precision through doubleValue. It is the only
               // numeric prop in this switch that is not narrowed, and null becomes 0.0.
               case "decelerationRate":
                  ((WebViewManagerInterface)manager).setDecelerationRate(view, value != null ? ((Double)value).doubleValue() : 0.0);
                  break;
               case "contentInsetAdjustmentBehavior":
                  ((WebViewManagerInterface)manager).setContentInsetAdjustmentBehavior(view, (String)value);
                  break;
               // Unmatched WebView prop names go to the base delegate.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Renderable props. Values whose type can vary are wrapped in DynamicFromObject so the
         // setter can check at run time whether it got a number, string or another type.
         // Fixed-type props are cast with null defaults as in the other kinds.
         case 3:
            switch(propName) {
               // filter, mask, clipPath and the three marker references are Strings; null passes
               // through as null.
               case "filter":
                  ((SvgRenderableManagerInterface)manager).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  // opacity skips the interface and calls setOpacity on BaseViewManager directly.
                  // A cleared opacity becomes 1.0F rather than 0.
                  manager.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "matrix":
                  ((SvgRenderableManagerInterface)manager).setMatrix(view, (ReadableArray)value);
                  break;
               case "propList":
                  ((SvgRenderableManagerInterface)manager).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  ((SvgRenderableManagerInterface)manager).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  ((SvgRenderableManagerInterface)manager).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               // DynamicFromObject wraps the raw object as it is, null included. Unlike the cast
               // cases there is no default here, so handling of null is left to the setter.
               case "stroke":
                  ((SvgRenderableManagerInterface)manager).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  ((SvgRenderableManagerInterface)manager).setFontWeight(view, new DynamicFromObject(value));
                  break;
               // fillRule defaults to 1 on null, while the other integer props here default to 0.
               // Since 0.0 also truncates to 0, null and zero differ only for fillRule.
               case "fillRule":
                  ((SvgRenderableManagerInterface)manager).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               // strokeOpacity and fillOpacity default to 1.0F like opacity, whereas
               // strokeDashoffset and strokeMiterlimit default to 0.0F.
               case "strokeOpacity":
                  ((SvgRenderableManagerInterface)manager).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  ((SvgRenderableManagerInterface)manager).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  ((SvgRenderableManagerInterface)manager).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  ((SvgRenderableManagerInterface)manager).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fill":
                  ((SvgRenderableManagerInterface)manager).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  ((SvgRenderableManagerInterface)manager).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  ((SvgRenderableManagerInterface)manager).setMask(view, value != null ? (String)value : null);
                  break;
               case "name":
                  ((SvgRenderableManagerInterface)manager).setName(view, value != null ? (String)value : null);
                  break;
               case "strokeMiterlimit":
                  ((SvgRenderableManagerInterface)manager).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               // Same color conversion as the drawer kind: the raw value and the view's context go
               // to ColorPropConverter.getColor.
               case "color":
                  ((SvgRenderableManagerInterface)manager).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  ((SvgRenderableManagerInterface)manager).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  ((SvgRenderableManagerInterface)manager).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               case "fontSize":
                  ((SvgRenderableManagerInterface)manager).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  ((SvgRenderableManagerInterface)manager).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  ((SvgRenderableManagerInterface)manager).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  ((SvgRenderableManagerInterface)manager).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeLinecap":
                  ((SvgRenderableManagerInterface)manager).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "display":
                  ((SvgRenderableManagerInterface)manager).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  ((SvgRenderableManagerInterface)manager).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               // responsible is a Boolean that defaults to false on null.
               case "responsible":
                  ((SvgRenderableManagerInterface)manager).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               case "strokeWidth":
                  ((SvgRenderableManagerInterface)manager).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               // Unmatched renderable prop names go to the base delegate.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 4 has six props: position and size are wrapped as Dynamic, result is a String and
         // nodes a ReadableArray. It has no opacity or paint cases, so those names go to the base
         // delegate.
         case 4:
            switch(propName) {
               case "x":
                  ((FeMergeManagerInterface)manager).setX(view, new DynamicFromObject(value));
                  break;
               case "y":
                  ((FeMergeManagerInterface)manager).setY(view, new DynamicFromObject(value));
                  break;
               // result is a String, and null passes through as null.
               case "result":
                  ((FeMergeManagerInterface)manager).setResult(view, value != null ? (String)value : null);
                  break;
               // The nodes array is passed whole; its entries are not read here.
               case "nodes":
                  ((FeMergeManagerInterface)manager).setNodes(view, (ReadableArray)value);
                  break;
               case "height":
                  ((FeMergeManagerInterface)manager).setHeight(view, new DynamicFromObject(value));
                  break;
               case "width":
                  ((FeMergeManagerInterface)manager).setWidth(view, new DynamicFromObject(value));
                  break;
               // Unmatched names for kind 4 go to the base delegate.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 5: markers. These cases use the kind 3 casts and defaults, plus viewBox, marker
         // and alignment props.
         case 5:
            // vbHeight, vbWidth, minX and minY are narrowed to float with floatValue, and each
            // defaults to 0.0F on null.
            switch(propName) {
               case "vbHeight":
                  ((MarkerManagerInterface)manager).setVbHeight(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "filter":
                  ((MarkerManagerInterface)manager).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  // opacity goes to BaseViewManager.setOpacity without the MarkerManagerInterface
                  // cast and, as in kind 3, becomes 1.0F on null.
                  manager.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "matrix":
                  ((MarkerManagerInterface)manager).setMatrix(view, (ReadableArray)value);
                  break;
               // orient is a String, and null passes through as null.
               case "orient":
                  ((MarkerManagerInterface)manager).setOrient(view, value != null ? (String)value : null);
                  break;
               case "propList":
                  ((MarkerManagerInterface)manager).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  ((MarkerManagerInterface)manager).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  ((MarkerManagerInterface)manager).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               case "stroke":
                  ((MarkerManagerInterface)manager).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  ((MarkerManagerInterface)manager).setFontWeight(view, new DynamicFromObject(value));
                  break;
               case "fillRule":
                  ((MarkerManagerInterface)manager).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               case "strokeOpacity":
                  ((MarkerManagerInterface)manager).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  ((MarkerManagerInterface)manager).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  ((MarkerManagerInterface)manager).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  ((MarkerManagerInterface)manager).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fill":
                  ((MarkerManagerInterface)manager).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  ((MarkerManagerInterface)manager).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  ((MarkerManagerInterface)manager).setMask(view, value != null ? (String)value : null);
                  break;
               case "minX":
                  ((MarkerManagerInterface)manager).setMinX(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "minY":
                  ((MarkerManagerInterface)manager).setMinY(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "name":
                  ((MarkerManagerInterface)manager).setName(view, value != null ? (String)value : null);
                  break;
               // refX and refY, like markerWidth and markerHeight, are wrapped as Dynamic, while
               // minX and minY above are narrowed to float. A null value therefore reaches the
               // setter wrapped for the first group but as 0.0F for the second.
               case "refX":
                  ((MarkerManagerInterface)manager).setRefX(view, new DynamicFromObject(value));
                  break;
               case "refY":
                  ((MarkerManagerInterface)manager).setRefY(view, new DynamicFromObject(value));
                  break;
               case "strokeMiterlimit":
                  ((MarkerManagerInterface)manager).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               // align and meetOrSlice are separate props here: align is a String, and meetOrSlice
               // is an int taken from a Double.
               case "align":
                  ((MarkerManagerInterface)manager).setAlign(view, value != null ? (String)value : null);
                  break;
               case "color":
                  ((MarkerManagerInterface)manager).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  ((MarkerManagerInterface)manager).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  ((MarkerManagerInterface)manager).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               // markerUnits is a String, and null passes through as null.
               case "markerUnits":
                  ((MarkerManagerInterface)manager).setMarkerUnits(view, value != null ? (String)value : null);
                  break;
               case "markerWidth":
                  ((MarkerManagerInterface)manager).setMarkerWidth(view, new DynamicFromObject(value));
                  break;
               case "vbWidth":
                  ((MarkerManagerInterface)manager).setVbWidth(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fontSize":
                  ((MarkerManagerInterface)manager).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  ((MarkerManagerInterface)manager).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  ((MarkerManagerInterface)manager).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  ((MarkerManagerInterface)manager).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeLinecap":
                  ((MarkerManagerInterface)manager).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "display":
                  ((MarkerManagerInterface)manager).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  ((MarkerManagerInterface)manager).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "responsible":
                  ((MarkerManagerInterface)manager).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               // meetOrSlice truncates like the other integer props: 1.0 gives 1 and null gives 0.
               case "meetOrSlice":
                  ((MarkerManagerInterface)manager).setMeetOrSlice(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeWidth":
                  ((MarkerManagerInterface)manager).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               case "markerHeight":
                  ((MarkerManagerInterface)manager).setMarkerHeight(view, new DynamicFromObject(value));
                  break;
               // Unmatched marker prop names go to the base delegate.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 6: text spans. These cases use the kind 3 casts and defaults, plus text props.
         case 6:
            // The text-position props x, y, dx, dy and rotate are all wrapped as Dynamic, so this
            // dispatcher passes them on without checking their type.
            switch(propName) {
               // lengthAdjust is a String, and null passes through as null.
               case "lengthAdjust":
                  ((TSpanManagerInterface)manager).setLengthAdjust(view, value != null ? (String)value : null);
                  break;
               case "filter":
                  ((TSpanManagerInterface)manager).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  // opacity again bypasses the TSpanManagerInterface cast and defaults to 1.0F on
                  // null.
                  manager.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               // alignmentBaseline is cast as a String, while verticalAlign just below is wrapped
               // as Dynamic, so the two reach their setters in different forms.
               case "alignmentBaseline":
                  ((TSpanManagerInterface)manager).setAlignmentBaseline(view, value != null ? (String)value : null);
                  break;
               case "verticalAlign":
                  ((TSpanManagerInterface)manager).setVerticalAlign(view, new DynamicFromObject(value));
                  break;
               case "matrix":
                  ((TSpanManagerInterface)manager).setMatrix(view, (ReadableArray)value);
                  break;
               case "propList":
                  ((TSpanManagerInterface)manager).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  ((TSpanManagerInterface)manager).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  ((TSpanManagerInterface)manager).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               case "rotate":
                  ((TSpanManagerInterface)manager).setRotate(view, new DynamicFromObject(value));
                  break;
               case "stroke":
                  ((TSpanManagerInterface)manager).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  ((TSpanManagerInterface)manager).setFontWeight(view, new DynamicFromObject(value));
                  break;
               case "fillRule":
                  ((TSpanManagerInterface)manager).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               case "strokeOpacity":
                  ((TSpanManagerInterface)manager).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  ((TSpanManagerInterface)manager).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  ((TSpanManagerInterface)manager).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  ((TSpanManagerInterface)manager).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "x":
                  ((TSpanManagerInterface)manager).setX(view, new DynamicFromObject(value));
                  break;
               case "y":
                  ((TSpanManagerInterface)manager).setY(view, new DynamicFromObject(value));
                  break;
               case "dx":
                  ((TSpanManagerInterface)manager).setDx(view, new DynamicFromObject(value));
                  break;
               case "dy":
                  ((TSpanManagerInterface)manager).setDy(view, new DynamicFromObject(value));
                  break;
               case "fill":
                  ((TSpanManagerInterface)manager).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  ((TSpanManagerInterface)manager).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  ((TSpanManagerInterface)manager).setMask(view, value != null ? (String)value : null);
                  break;
               case "name":
                  ((TSpanManagerInterface)manager).setName(view, value != null ? (String)value : null);
                  break;
               case "strokeMiterlimit":
                  ((TSpanManagerInterface)manager).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "color":
                  ((TSpanManagerInterface)manager).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  ((TSpanManagerInterface)manager).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  ((TSpanManagerInterface)manager).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               // baselineShift, like inlineSize and textLength, is wrapped as Dynamic with no
               // default.
               case "baselineShift":
                  ((TSpanManagerInterface)manager).setBaselineShift(view, new DynamicFromObject(value));
                  break;
               case "fontSize":
                  ((TSpanManagerInterface)manager).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  ((TSpanManagerInterface)manager).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "inlineSize":
                  ((TSpanManagerInterface)manager).setInlineSize(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  ((TSpanManagerInterface)manager).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  ((TSpanManagerInterface)manager).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               // content is a String cast, so a null value passes through as null.
               case "content":
                  ((TSpanManagerInterface)manager).setContent(view, value != null ? (String)value : null);
                  break;
               case "strokeLinecap":
                  ((TSpanManagerInterface)manager).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "textLength":
                  ((TSpanManagerInterface)manager).setTextLength(view, new DynamicFromObject(value));
                  break;
               case "display":
                  ((TSpanManagerInterface)manager).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  ((TSpanManagerInterface)manager).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "responsible":
                  ((TSpanManagerInterface)manager).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               case "strokeWidth":
                  ((TSpanManagerInterface)manager).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               // Unmatched text-span prop names go to the base delegate.
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Any kind with no case of its own, 2 for example, sends every prop to the base delegate.
         // receiveCommand treats such kinds the same way.
         default:
            super.updateProperty(view, propName, value);
      }

   }
}
