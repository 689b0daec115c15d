// Stand-in for react-native-webview's RNCWebView: an Android WebView that also keeps, by name, the
// props that Android's WebView has no setting for.
package com.reactnativecommunity.webview;

import android.content.Context;
import android.webkit.WebView;

import java.util.HashMap;
import java.util.Map;

public class RNCWebView extends WebView {
    public final Map<String, Object> props = new HashMap<>();

    public RNCWebView(Context context) {
        super(context);
    }
}
