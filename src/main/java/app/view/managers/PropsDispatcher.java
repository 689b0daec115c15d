package app.view.managers;

import android.view.View;

import com.facebook.react.bridge.ColorPropConverter;
import com.facebook.react.bridge.DynamicFromObject;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import delegates.PropsDelegateBase;

/**
 * Sends React Native commands and prop updates to the typed setters of one view manager, chosen by
 * kind. Values reach this class untyped and are cast inline. Numbers must come as Double, booleans
 * as Boolean, strings as String, arrays as ReadableArray and maps as ReadableMap, or the cast
 * throws ClassCastException. An Integer or Float is not accepted in place of a Double.
 */
public final class PropsDispatcher extends PropsDelegateBase {
   // Selects which kind of view manager the commands and props are routed to.
   public final int kind;

   /**
    * kind is fixed for the life of the dispatcher. The manager must implement the interface that
    * kind expects: 0 DrawerManagerInterface, 1 WebViewManagerInterface, 3
    * SvgRenderableManagerInterface, 4 FeMergeManagerInterface, 5 MarkerManagerInterface,
    * 6 TSpanManagerInterface. Any other value sends everything to the base delegate.
    */
   public PropsDispatcher(BaseViewManager manager, int kind) {
      super(manager);
      this.kind = kind;
   }

   @Override
   public void receiveCommand(View view, String commandName, ReadableArray args) {
      // The manager is read once per call. Every case casts this same reference, so all branches
      // act on one object.
      Object manager = this.viewManager;
      BaseViewManager tempVar;
      switch(this.kind) {
         case 0:
            // For kinds 0 and 1, a command name that matches no case is dropped without error. It
            // is not passed to the base delegate; only kinds without a branch reach
            // super.receiveCommand.
            switch(commandName) {
               case "openDrawer":
                  // The cast to BaseViewManager and then to the kind's interface means the manager
                  // must be both. The first cast is what makes the BaseViewManager.setOpacity call
                  // in the SVG kinds compile.
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).openDrawer(view);
                  break;
               case "closeDrawer":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).closeDrawer(view);
            }
            break;
         case 1:
            switch(commandName) {
               case "goBack":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).goBack(view);
                  break;
               case "stopLoading":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).stopLoading(view);
                  break;
               case "reload":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).reload(view);
                  break;
               case "clearCache":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).clearCache(view, args.getBoolean(0));
                  break;
               case "goForward":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).goForward(view);
                  break;
               case "clearFormData":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).clearFormData(view);
                  break;
               case "loadUrl":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).loadUrl(view, args.getString(0));
                  break;
               case "clearHistory":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).clearHistory(view);
                  break;
               case "requestFocus":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).requestFocus(view);
                  break;
               case "postMessage":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).postMessage(view, args.getString(0));
                  break;
               case "injectJavaScript":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).injectJavaScript(view, args.getString(0));
            }
            break;
         default:
            // Kinds without a command branch, which includes every kind other than 0 and 1, pass
            // every command to the base delegate.
            super.receiveCommand(view, commandName, args);
      }

   }

   /**
    * A null value means the prop was removed or never set. For most scalar props it is replaced by
    * the inline default, so removing a prop from the JS side has the same effect as setting it to
    * that default. Map, array and plain-cast string props pass null through unchanged.
    */
   @Override
   public void updateProperty(View view, String propName, Object value) {
      Object manager = this.viewManager;
      BaseViewManager tempVar;
      // Every branch casts the stored manager to the interface for its kind. If kind and manager
      // do not match, the first prop listed for that kind throws ClassCastException instead of
      // being skipped.
      switch(this.kind) {
         // Kind 0: drawer props. The string props here are passed as plain casts, so null reaches
         // the setter.
         case 0:
            switch(propName) {
               case "drawerLockMode":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setDrawerLockMode(view, (String)value);
                  break;
               case "drawerPosition":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setDrawerPosition(view, (String)value);
                  break;
               case "drawerWidth":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setDrawerWidth(view, value != null ? ((Double)value).floatValue() : null);
                  break;
               case "keyboardDismissMode":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setKeyboardDismissMode(view, (String)value);
                  break;
               case "drawerBackgroundColor":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setDrawerBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "statusBarBackgroundColor":
                  tempVar = (BaseViewManager)manager;
                  ((DrawerManagerInterface)tempVar).setStatusBarBackgroundColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               default:
                  // Props this kind does not name are passed to the base delegate rather than
                  // dropped, so common view props still apply. The same fallback closes every
                  // kind's switch.
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 1: web view props. Boolean defaults differ per prop, so when adding one, pick its
         // default to match what the manager assumes when the prop is absent.
         case 1:
            switch(propName) {
               case "allowFileAccessFromFileURLs":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowFileAccessFromFileURLs(view, value != null ? (Boolean)value : false);
                  break;
               case "sharedCookiesEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSharedCookiesEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsPictureInPictureMediaPlayback":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsPictureInPictureMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsProtectedMedia":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsProtectedMedia(view, value != null ? (Boolean)value : false);
                  break;
               case "saveFormDataDisabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSaveFormDataDisabled(view, value != null ? (Boolean)value : false);
                  break;
               case "textInteractionEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setTextInteractionEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "paymentRequestEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setPaymentRequestEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "injectedJavaScriptBeforeContentLoaded":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setInjectedJavaScriptBeforeContentLoaded(view, value != null ? (String)value : null);
                  break;
               case "directionalLockEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setDirectionalLockEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "javaScriptEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setJavaScriptEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "messagingEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMessagingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "indicatorStyle":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setIndicatorStyle(view, (String)value);
                  break;
               case "dataDetectorTypes":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setDataDetectorTypes(view, (ReadableArray)value);
                  break;
               case "menuItems":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMenuItems(view, (ReadableArray)value);
                  break;
               case "removeIosKeyboardObserver":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setRemoveIosKeyboardObserver(view, value != null ? (Boolean)value : false);
                  break;
               case "incognito":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setIncognito(view, value != null ? (Boolean)value : false);
                  break;
               case "allowingReadAccessToURL":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowingReadAccessToURL(view, value != null ? (String)value : null);
                  break;
               case "overScrollMode":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setOverScrollMode(view, value != null ? (String)value : null);
                  break;
               case "scrollEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setScrollEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "keyboardDisplayRequiresUserAction":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setKeyboardDisplayRequiresUserAction(view, value != null ? (Boolean)value : true);
                  break;
               case "domStorageEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setDomStorageEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsLinkPreview":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsLinkPreview(view, value != null ? (Boolean)value : true);
                  break;
               case "useSharedProcessPool":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setUseSharedProcessPool(view, value != null ? (Boolean)value : true);
                  break;
               case "textZoom":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setTextZoom(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "showsVerticalScrollIndicator":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setShowsVerticalScrollIndicator(view, value != null ? (Boolean)value : true);
                  break;
               case "forceDarkOn":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setForceDarkOn(view, value != null ? (Boolean)value : false);
                  break;
               case "minimumFontSize":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMinimumFontSize(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "hideKeyboardAccessoryView":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setHideKeyboardAccessoryView(view, value != null ? (Boolean)value : false);
                  break;
               case "allowUniversalAccessFromFileURLs":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowUniversalAccessFromFileURLs(view, value != null ? (Boolean)value : false);
                  break;
               case "mediaCapturePermissionGrantType":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMediaCapturePermissionGrantType(view, (String)value);
                  break;
               case "newSource":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setNewSource(view, (ReadableMap)value);
                  break;
               case "hasOnFileDownload":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setHasOnFileDownload(view, value != null ? (Boolean)value : false);
                  break;
               case "cacheMode":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setCacheMode(view, (String)value);
                  break;
               case "pagingEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setPagingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "contentMode":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setContentMode(view, (String)value);
                  break;
               case "messagingModuleName":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMessagingModuleName(view, value != null ? (String)value : null);
                  break;
               case "hasOnOpenWindowEvent":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setHasOnOpenWindowEvent(view, value != null ? (Boolean)value : false);
                  break;
               case "javaScriptCanOpenWindowsAutomatically":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setJavaScriptCanOpenWindowsAutomatically(view, value != null ? (Boolean)value : false);
                  break;
               case "setDisplayZoomControls":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSetDisplayZoomControls(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsFullscreenVideo":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsFullscreenVideo(view, value != null ? (Boolean)value : false);
                  break;
               case "nestedScrollEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setNestedScrollEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "injectedJavaScriptBeforeContentLoadedForMainFrameOnly":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(view, value != null ? (Boolean)value : true);
                  break;
               case "hasOnScroll":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setHasOnScroll(view, value != null ? (Boolean)value : false);
                  break;
               case "bounces":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setBounces(view, value != null ? (Boolean)value : true);
                  break;
               case "setSupportMultipleWindows":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSetSupportMultipleWindows(view, value != null ? (Boolean)value : true);
                  break;
               case "lackPermissionToDownloadMessage":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setLackPermissionToDownloadMessage(view, value != null ? (String)value : null);
                  break;
               case "injectedJavaScript":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setInjectedJavaScript(view, value != null ? (String)value : null);
                  break;
               case "automaticallyAdjustContentInsets":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAutomaticallyAdjustContentInsets(view, value != null ? (Boolean)value : true);
                  break;
               case "userAgent":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setUserAgent(view, value != null ? (String)value : null);
                  break;
               case "allowsInlineMediaPlayback":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsInlineMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "cacheEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setCacheEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "injectedJavaScriptForMainFrameOnly":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setInjectedJavaScriptForMainFrameOnly(view, value != null ? (Boolean)value : true);
                  break;
               case "webviewDebuggingEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setWebviewDebuggingEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "injectedJavaScriptObject":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setInjectedJavaScriptObject(view, value != null ? (String)value : null);
                  break;
               case "applicationNameForUserAgent":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setApplicationNameForUserAgent(view, value != null ? (String)value : null);
                  break;
               case "mixedContentMode":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMixedContentMode(view, (String)value);
                  break;
               case "contentInset":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setContentInset(view, (ReadableMap)value);
                  break;
               case "allowsBackForwardNavigationGestures":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsBackForwardNavigationGestures(view, value != null ? (Boolean)value : false);
                  break;
               case "allowsAirPlayForMediaPlayback":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowsAirPlayForMediaPlayback(view, value != null ? (Boolean)value : false);
                  break;
               case "allowFileAccess":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAllowFileAccess(view, value != null ? (Boolean)value : false);
                  break;
               case "limitsNavigationsToAppBoundDomains":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setLimitsNavigationsToAppBoundDomains(view, value != null ? (Boolean)value : false);
                  break;
               case "setBuiltInZoomControls":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSetBuiltInZoomControls(view, value != null ? (Boolean)value : true);
                  break;
               case "pullToRefreshEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setPullToRefreshEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "refreshControlLightMode":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setRefreshControlLightMode(view, value != null ? (Boolean)value : false);
                  break;
               case "fraudulentWebsiteWarningEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setFraudulentWebsiteWarningEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "geolocationEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setGeolocationEnabled(view, value != null ? (Boolean)value : false);
                  break;
               case "downloadingMessage":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setDownloadingMessage(view, value != null ? (String)value : null);
                  break;
               case "basicAuthCredential":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setBasicAuthCredential(view, (ReadableMap)value);
                  break;
               case "enableApplePay":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setEnableApplePay(view, value != null ? (Boolean)value : false);
                  break;
               case "mediaPlaybackRequiresUserAction":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setMediaPlaybackRequiresUserAction(view, value != null ? (Boolean)value : true);
                  break;
               case "thirdPartyCookiesEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setThirdPartyCookiesEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "autoManageStatusBarEnabled":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAutoManageStatusBarEnabled(view, value != null ? (Boolean)value : true);
                  break;
               case "androidLayerType":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setAndroidLayerType(view, (String)value);
                  break;
               case "suppressMenuItems":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setSuppressMenuItems(view, (ReadableArray)value);
                  break;
               case "showsHorizontalScrollIndicator":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setShowsHorizontalScrollIndicator(view, value != null ? (Boolean)value : true);
                  break;
               case "scalesPageToFit":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setScalesPageToFit(view, value != null ? (Boolean)value : true);
                  break;
               case "decelerationRate":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setDecelerationRate(view, value != null ? ((Double)value).doubleValue() : 0.0);
                  break;
               case "contentInsetAdjustmentBehavior":
                  tempVar = (BaseViewManager)manager;
                  ((WebViewManagerInterface)tempVar).setContentInsetAdjustmentBehavior(view, (String)value);
                  break;
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 3: SVG renderable props. Kinds 5 and 6 repeat most of these cases with the same
         // casts and defaults.
         case 3:
            switch(propName) {
               case "filter":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  tempVar = (BaseViewManager)manager;
                  // opacity goes to BaseViewManager.setOpacity directly, not through the SVG
                  // interface, so this kind shares the base opacity path. A cleared value resets
                  // to 1.0F, fully opaque, unlike the other floats here, which fall back to 0.0F.
                  tempVar.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "matrix":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setMatrix(view, (ReadableArray)value);
                  break;
               case "propList":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               case "stroke":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFontWeight(view, new DynamicFromObject(value));
                  break;
               case "fillRule":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               case "strokeOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fill":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setMask(view, value != null ? (String)value : null);
                  break;
               case "name":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setName(view, value != null ? (String)value : null);
                  break;
               case "strokeMiterlimit":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "color":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               case "fontSize":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeLinecap":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "display":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "responsible":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               case "strokeWidth":
                  tempVar = (BaseViewManager)manager;
                  ((SvgRenderableManagerInterface)tempVar).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 4: filter primitives. x, y, width and height are wrapped in DynamicFromObject, so
         // any type reaches the setter. result is a string and nodes is an array.
         case 4:
            switch(propName) {
               case "x":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setX(view, new DynamicFromObject(value));
                  break;
               case "y":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setY(view, new DynamicFromObject(value));
                  break;
               case "result":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setResult(view, value != null ? (String)value : null);
                  break;
               case "nodes":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setNodes(view, (ReadableArray)value);
                  break;
               case "height":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setHeight(view, new DynamicFromObject(value));
                  break;
               case "width":
                  tempVar = (BaseViewManager)manager;
                  ((FeMergeManagerInterface)tempVar).setWidth(view, new DynamicFromObject(value));
                  break;
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 5: markers. These cases use the kind 3 casts and defaults, plus viewBox, marker
         // and alignment props.
         case 5:
            switch(propName) {
               case "vbHeight":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setVbHeight(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "filter":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  tempVar = (BaseViewManager)manager;
                  // Same BaseViewManager opacity path and 1.0F default as kind 3.
                  tempVar.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "matrix":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMatrix(view, (ReadableArray)value);
                  break;
               case "orient":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setOrient(view, value != null ? (String)value : null);
                  break;
               case "propList":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               case "stroke":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFontWeight(view, new DynamicFromObject(value));
                  break;
               case "fillRule":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               case "strokeOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fill":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMask(view, value != null ? (String)value : null);
                  break;
               case "minX":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMinX(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "minY":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMinY(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "name":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setName(view, value != null ? (String)value : null);
                  break;
               case "refX":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setRefX(view, new DynamicFromObject(value));
                  break;
               case "refY":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setRefY(view, new DynamicFromObject(value));
                  break;
               case "strokeMiterlimit":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "align":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setAlign(view, value != null ? (String)value : null);
                  break;
               case "color":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               case "markerUnits":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerUnits(view, value != null ? (String)value : null);
                  break;
               case "markerWidth":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerWidth(view, new DynamicFromObject(value));
                  break;
               case "vbWidth":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setVbWidth(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "fontSize":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeLinecap":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "display":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "responsible":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               case "meetOrSlice":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMeetOrSlice(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "strokeWidth":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               case "markerHeight":
                  tempVar = (BaseViewManager)manager;
                  ((MarkerManagerInterface)tempVar).setMarkerHeight(view, new DynamicFromObject(value));
                  break;
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kind 6: text spans. These cases use the kind 3 casts and defaults, plus text props.
         case 6:
            switch(propName) {
               case "lengthAdjust":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setLengthAdjust(view, value != null ? (String)value : null);
                  break;
               case "filter":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFilter(view, value != null ? (String)value : null);
                  break;
               case "opacity":
                  tempVar = (BaseViewManager)manager;
                  // Same BaseViewManager opacity path and 1.0F default as kinds 3 and 5.
                  tempVar.setOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "alignmentBaseline":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setAlignmentBaseline(view, value != null ? (String)value : null);
                  break;
               case "verticalAlign":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setVerticalAlign(view, new DynamicFromObject(value));
                  break;
               case "matrix":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setMatrix(view, (ReadableArray)value);
                  break;
               case "propList":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setPropList(view, (ReadableArray)value);
                  break;
               case "markerEnd":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setMarkerEnd(view, value != null ? (String)value : null);
                  break;
               case "markerMid":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setMarkerMid(view, value != null ? (String)value : null);
                  break;
               case "rotate":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setRotate(view, new DynamicFromObject(value));
                  break;
               case "stroke":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStroke(view, new DynamicFromObject(value));
                  break;
               case "fontWeight":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFontWeight(view, new DynamicFromObject(value));
                  break;
               case "fillRule":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFillRule(view, value != null ? ((Double)value).intValue() : 1);
                  break;
               case "strokeOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "pointerEvents":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setPointerEvents(view, value != null ? (String)value : null);
                  break;
               case "fillOpacity":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFillOpacity(view, value != null ? ((Double)value).floatValue() : 1.0F);
                  break;
               case "strokeDashoffset":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeDashoffset(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "x":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setX(view, new DynamicFromObject(value));
                  break;
               case "y":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setY(view, new DynamicFromObject(value));
                  break;
               case "dx":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setDx(view, new DynamicFromObject(value));
                  break;
               case "dy":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setDy(view, new DynamicFromObject(value));
                  break;
               case "fill":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFill(view, new DynamicFromObject(value));
                  break;
               case "font":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFont(view, new DynamicFromObject(value));
                  break;
               case "mask":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setMask(view, value != null ? (String)value : null);
                  break;
               case "name":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setName(view, value != null ? (String)value : null);
                  break;
               case "strokeMiterlimit":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeMiterlimit(view, value != null ? ((Double)value).floatValue() : 0.0F);
                  break;
               case "color":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setColor(view, ColorPropConverter.getColor(value, view.getContext()));
                  break;
               case "vectorEffect":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setVectorEffect(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "markerStart":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setMarkerStart(view, value != null ? (String)value : null);
                  break;
               case "baselineShift":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setBaselineShift(view, new DynamicFromObject(value));
                  break;
               case "fontSize":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setFontSize(view, new DynamicFromObject(value));
                  break;
               case "strokeDasharray":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeDasharray(view, new DynamicFromObject(value));
                  break;
               case "inlineSize":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setInlineSize(view, new DynamicFromObject(value));
                  break;
               case "clipPath":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setClipPath(view, value != null ? (String)value : null);
                  break;
               case "clipRule":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setClipRule(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "content":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setContent(view, value != null ? (String)value : null);
                  break;
               case "strokeLinecap":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeLinecap(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "textLength":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setTextLength(view, new DynamicFromObject(value));
                  break;
               case "display":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setDisplay(view, value != null ? (String)value : null);
                  break;
               case "strokeLinejoin":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeLinejoin(view, value != null ? ((Double)value).intValue() : 0);
                  break;
               case "responsible":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setResponsible(view, value != null ? (Boolean)value : false);
                  break;
               case "strokeWidth":
                  tempVar = (BaseViewManager)manager;
                  ((TSpanManagerInterface)tempVar).setStrokeWidth(view, new DynamicFromObject(value));
                  break;
               default:
                  super.updateProperty(view, propName, value);
            }
            break;
         // Kinds without a prop branch here, including 2, send every prop to the base delegate.
         default:
            super.updateProperty(view, propName, value);
      }

   }
}
