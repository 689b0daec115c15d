// Stand-in for react-native-google-mobile-ads' module; a() is a lambda that settles a promise; openAdInspector
// opens Google Mobile Ads' ad inspector over the current activity and b() settles its promise as it closes.
package io.invertase.googlemobileads;

import app.bridge.AdInspectorPromiseHandler;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.MobileAds;

public class ReactNativeGoogleMobileAdsModule extends ReactContextBaseJavaModule {
    public ReactNativeGoogleMobileAdsModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleMobileAdsModule";
    }

    public static void a(ReactNativeGoogleMobileAdsModule module, Promise promise) {
        promise.resolve(null);
    }

    @ReactMethod
    public void openAdInspector(Promise promise) {
        MobileAds.openAdInspector(getCurrentActivity(), new AdInspectorPromiseHandler(3, promise));
    }

    public static void b(Promise promise, AdInspectorError error) {
        if (error != null) {
            promise.reject("INSPECTOR_ERROR_" + error.getCode(), error.getMessage());
        } else {
            promise.resolve(null);
        }
    }
}
