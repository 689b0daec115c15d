// Stand-in for react-native-webview's view manager: its props and commands come through
// PropsDispatcher kind 1; each prop goes to the Android WebView's setting where Android has one,
// else it is kept on the view by name.
package com.reactnativecommunity.webview;

import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.view.managers.PropsDispatcher;
import app.view.managers.WebViewManagerInterface;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.uimanager.BaseViewManager;

import org.json.JSONObject;

public class RNCWebViewManager extends BaseViewManager<RNCWebView> implements WebViewManagerInterface {
    public RNCWebViewManager() {
        super("RNCWebView", RNCWebView::new, manager -> new PropsDispatcher(manager, 1));
    }

    private static RNCWebView w(View view) {
        return (RNCWebView) view;
    }

    private static WebSettings s(View view) {
        return ((WebView) view).getSettings();
    }

    /** A source is either a page address (uri) or inline html, with an optional baseUrl. */
    @Override
    public void setNewSource(View view, ReadableMap value) {
        // Only uri and html are read here. Unlike react-native-webview, the source's headers,
        // method and body are ignored, so a POST source loads as a plain GET of its uri. A null
        // source, or one with neither key, leaves the current page as it is.
        if (value != null && value.hasKey("uri")) {
            w(view).loadUrl(value.getString("uri"));
        } else if (value != null && value.hasKey("html")) {
            w(view).loadDataWithBaseURL(value.getString("baseUrl"), value.getString("html"), "text/html", "UTF-8", null);
        }
    }

    /** The page receives the message as a "message" event, as it does from the library. */
    @Override
    public void postMessage(View view, String value) {
        String data = JSONObject.quote(value);
        w(view).evaluateJavascript("window.dispatchEvent(new MessageEvent('message', {data: " + data + "}));", null);
    }

    @Override
    public void setCacheMode(View view, String value) {
        s(view).setCacheMode("LOAD_CACHE_ONLY".equals(value) ? WebSettings.LOAD_CACHE_ONLY
                : "LOAD_CACHE_ELSE_NETWORK".equals(value) ? WebSettings.LOAD_CACHE_ELSE_NETWORK
                : "LOAD_NO_CACHE".equals(value) ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_DEFAULT);
    }

    @Override
    public void setMixedContentMode(View view, String value) {
        s(view).setMixedContentMode("always".equals(value) ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                : "compatibility".equals(value) ? WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    @Override
    public void setScalesPageToFit(View view, boolean value) {
        s(view).setLoadWithOverviewMode(value);
        s(view).setUseWideViewPort(value);
    }

    @Override
    public void setOverScrollMode(View view, String value) {
        view.setOverScrollMode("never".equals(value) ? View.OVER_SCROLL_NEVER
                : "content".equals(value) ? View.OVER_SCROLL_IF_CONTENT_SCROLLS : View.OVER_SCROLL_ALWAYS);
    }

    @Override
    public void setAndroidLayerType(View view, String value) {
        view.setLayerType("hardware".equals(value) ? View.LAYER_TYPE_HARDWARE
                : "software".equals(value) ? View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_NONE, null);
    }

    @Override public void clearCache(View view, boolean value) { w(view).clearCache(value); }
    @Override public void clearFormData(View view) { w(view).clearFormData(); }
    @Override public void clearHistory(View view) { w(view).clearHistory(); }
    @Override public void goBack(View view) { w(view).goBack(); }
    @Override public void goForward(View view) { w(view).goForward(); }
    @Override public void injectJavaScript(View view, String value) { w(view).evaluateJavascript(value, null); }
    @Override public void loadUrl(View view, String value) { w(view).loadUrl(value); }
    @Override public void reload(View view) { w(view).reload(); }
    @Override public void requestFocus(View view) { view.requestFocus(); }
    @Override public void setAllowFileAccess(View view, boolean value) { s(view).setAllowFileAccess(value); }
    @Override public void setAllowFileAccessFromFileURLs(View view, boolean value) { s(view).setAllowFileAccessFromFileURLs(value); }
    @Override public void setAllowUniversalAccessFromFileURLs(View view, boolean value) { s(view).setAllowUniversalAccessFromFileURLs(value); }
    @Override public void setAllowingReadAccessToURL(View view, String value) { w(view).props.put("allowingReadAccessToURL", value); }
    @Override public void setAllowsAirPlayForMediaPlayback(View view, boolean value) { w(view).props.put("allowsAirPlayForMediaPlayback", value); }
    @Override public void setAllowsBackForwardNavigationGestures(View view, boolean value) { w(view).props.put("allowsBackForwardNavigationGestures", value); }
    @Override public void setAllowsFullscreenVideo(View view, boolean value) { w(view).props.put("allowsFullscreenVideo", value); }
    @Override public void setAllowsInlineMediaPlayback(View view, boolean value) { w(view).props.put("allowsInlineMediaPlayback", value); }
    @Override public void setAllowsLinkPreview(View view, boolean value) { w(view).props.put("allowsLinkPreview", value); }
    @Override public void setAllowsPictureInPictureMediaPlayback(View view, boolean value) { w(view).props.put("allowsPictureInPictureMediaPlayback", value); }
    @Override public void setAllowsProtectedMedia(View view, boolean value) { w(view).props.put("allowsProtectedMedia", value); }
    /**
     * This stub only stores the name. React-native-webview appends it to the default user agent
     * string. Here the user agent changes only through setUserAgent.
     */
    @Override public void setApplicationNameForUserAgent(View view, String value) { w(view).props.put("applicationNameForUserAgent", value); }
    @Override public void setAutoManageStatusBarEnabled(View view, boolean value) { w(view).props.put("autoManageStatusBarEnabled", value); }
    @Override public void setAutomaticallyAdjustContentInsets(View view, boolean value) { w(view).props.put("automaticallyAdjustContentInsets", value); }
    /**
     * Only stored in this stub. React-native-webview answers a page's HTTP authentication request
     * with the map's username and password.
     */
    @Override public void setBasicAuthCredential(View view, ReadableMap value) { w(view).props.put("basicAuthCredential", value); }
    @Override public void setBounces(View view, boolean value) { w(view).props.put("bounces", value); }
    @Override public void setCacheEnabled(View view, boolean value) { s(view).setCacheMode(value ? WebSettings.LOAD_DEFAULT : WebSettings.LOAD_NO_CACHE); }
    @Override public void setContentInset(View view, ReadableMap value) { w(view).props.put("contentInset", value); }
    @Override public void setContentInsetAdjustmentBehavior(View view, String value) { w(view).props.put("contentInsetAdjustmentBehavior", value); }
    @Override public void setContentMode(View view, String value) { w(view).props.put("contentMode", value); }
    @Override public void setDataDetectorTypes(View view, ReadableArray value) { w(view).props.put("dataDetectorTypes", value); }
    @Override public void setDecelerationRate(View view, double value) { w(view).props.put("decelerationRate", value); }
    @Override public void setDirectionalLockEnabled(View view, boolean value) { w(view).props.put("directionalLockEnabled", value); }
    @Override public void setDomStorageEnabled(View view, boolean value) { s(view).setDomStorageEnabled(value); }
    @Override public void setDownloadingMessage(View view, String value) { w(view).props.put("downloadingMessage", value); }
    @Override public void setEnableApplePay(View view, boolean value) { w(view).props.put("enableApplePay", value); }
    /**
     * Calls WebSettings.setForceDark directly. React-native-webview goes through WebSettingsCompat
     * only after checking that the WebView supports force dark. When the prop is on, it also
     * prefers the page's own dark theme.
     */
    @Override public void setForceDarkOn(View view, boolean value) { s(view).setForceDark(value ? WebSettings.FORCE_DARK_ON : WebSettings.FORCE_DARK_OFF); }
    @Override public void setFraudulentWebsiteWarningEnabled(View view, boolean value) { w(view).props.put("fraudulentWebsiteWarningEnabled", value); }
    @Override public void setGeolocationEnabled(View view, boolean value) { s(view).setGeolocationEnabled(value); }
    @Override public void setHasOnFileDownload(View view, boolean value) { w(view).props.put("hasOnFileDownload", value); }
    @Override public void setHasOnOpenWindowEvent(View view, boolean value) { w(view).props.put("hasOnOpenWindowEvent", value); }
    @Override public void setHasOnScroll(View view, boolean value) { w(view).props.put("hasOnScroll", value); }
    @Override public void setHideKeyboardAccessoryView(View view, boolean value) { w(view).props.put("hideKeyboardAccessoryView", value); }
    /**
     * Only stored in this stub. React-native-webview clears cookies, cache, history and form data
     * when incognito is on, and it turns caching and form saving off.
     */
    @Override public void setIncognito(View view, boolean value) { w(view).props.put("incognito", value); }
    @Override public void setIndicatorStyle(View view, String value) { w(view).props.put("indicatorStyle", value); }
    /**
     * Only stored in this stub, so the script never runs. React-native-webview evaluates it in the
     * page each time a page finishes loading.
     */
    @Override public void setInjectedJavaScript(View view, String value) { w(view).props.put("injectedJavaScript", value); }
    @Override public void setInjectedJavaScriptBeforeContentLoaded(View view, String value) { w(view).props.put("injectedJavaScriptBeforeContentLoaded", value); }
    @Override public void setInjectedJavaScriptBeforeContentLoadedForMainFrameOnly(View view, boolean value) { w(view).props.put("injectedJavaScriptBeforeContentLoadedForMainFrameOnly", value); }
    @Override public void setInjectedJavaScriptForMainFrameOnly(View view, boolean value) { w(view).props.put("injectedJavaScriptForMainFrameOnly", value); }
    @Override public void setInjectedJavaScriptObject(View view, String value) { w(view).props.put("injectedJavaScriptObject", value); }
    @Override public void setJavaScriptCanOpenWindowsAutomatically(View view, boolean value) { s(view).setJavaScriptCanOpenWindowsAutomatically(value); }
    @Override public void setJavaScriptEnabled(View view, boolean value) { s(view).setJavaScriptEnabled(value); }
    @Override public void setKeyboardDisplayRequiresUserAction(View view, boolean value) { w(view).props.put("keyboardDisplayRequiresUserAction", value); }
    @Override public void setLackPermissionToDownloadMessage(View view, String value) { w(view).props.put("lackPermissionToDownloadMessage", value); }
    @Override public void setLimitsNavigationsToAppBoundDomains(View view, boolean value) { w(view).props.put("limitsNavigationsToAppBoundDomains", value); }
    @Override public void setMediaCapturePermissionGrantType(View view, String value) { w(view).props.put("mediaCapturePermissionGrantType", value); }
    @Override public void setMediaPlaybackRequiresUserAction(View view, boolean value) { s(view).setMediaPlaybackRequiresUserGesture(value); }
    @Override public void setMenuItems(View view, ReadableArray value) { w(view).props.put("menuItems", value); }
    /**
     * Only stored in this stub, so no ReactNativeWebView object is added to the page.
     * React-native-webview adds that JavaScript interface when messaging is enabled, so the page
     * can post messages back to the app.
     */
    @Override public void setMessagingEnabled(View view, boolean value) { w(view).props.put("messagingEnabled", value); }
    @Override public void setMessagingModuleName(View view, String value) { w(view).props.put("messagingModuleName", value); }
    @Override public void setMinimumFontSize(View view, int value) { s(view).setMinimumFontSize(value); }
    @Override public void setNestedScrollEnabled(View view, boolean value) { view.setNestedScrollingEnabled(value); }
    @Override public void setPagingEnabled(View view, boolean value) { w(view).props.put("pagingEnabled", value); }
    @Override public void setPaymentRequestEnabled(View view, boolean value) { w(view).props.put("paymentRequestEnabled", value); }
    @Override public void setPullToRefreshEnabled(View view, boolean value) { w(view).props.put("pullToRefreshEnabled", value); }
    @Override public void setRefreshControlLightMode(View view, boolean value) { w(view).props.put("refreshControlLightMode", value); }
    @Override public void setRemoveIosKeyboardObserver(View view, boolean value) { w(view).props.put("removeIosKeyboardObserver", value); }
    @Override public void setSaveFormDataDisabled(View view, boolean value) { s(view).setSaveFormData(!value); }
    @Override public void setScrollEnabled(View view, boolean value) { w(view).props.put("scrollEnabled", value); }
    @Override public void setSetBuiltInZoomControls(View view, boolean value) { s(view).setBuiltInZoomControls(value); }
    @Override public void setSetDisplayZoomControls(View view, boolean value) { s(view).setDisplayZoomControls(value); }
    @Override public void setSetSupportMultipleWindows(View view, boolean value) { s(view).setSupportMultipleWindows(value); }
    @Override public void setSharedCookiesEnabled(View view, boolean value) { w(view).props.put("sharedCookiesEnabled", value); }
    @Override public void setShowsHorizontalScrollIndicator(View view, boolean value) { view.setHorizontalScrollBarEnabled(value); }
    @Override public void setShowsVerticalScrollIndicator(View view, boolean value) { view.setVerticalScrollBarEnabled(value); }
    @Override public void setSuppressMenuItems(View view, ReadableArray value) { w(view).props.put("suppressMenuItems", value); }
    @Override public void setTextInteractionEnabled(View view, boolean value) { w(view).props.put("textInteractionEnabled", value); }
    @Override public void setTextZoom(View view, int value) { s(view).setTextZoom(value); }
    @Override public void setThirdPartyCookiesEnabled(View view, boolean value) { CookieManager.getInstance().setAcceptThirdPartyCookies(w(view), value); }
    @Override public void setUseSharedProcessPool(View view, boolean value) { w(view).props.put("useSharedProcessPool", value); }
    @Override public void setUserAgent(View view, String value) { s(view).setUserAgentString(value); }
    @Override public void setWebviewDebuggingEnabled(View view, boolean value) { WebView.setWebContentsDebuggingEnabled(value); }
    @Override public void stopLoading(View view) { w(view).stopLoading(); }
}
