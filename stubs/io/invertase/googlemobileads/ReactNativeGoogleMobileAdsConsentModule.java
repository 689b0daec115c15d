// Stand-in for react-native-google-mobile-ads' consent module: updates the User Messaging Platform's consent information
// (g resolves with the status) and shows its consent and privacy options forms over the current activity; i and j settle
// their promises as the forms are dismissed.
package io.invertase.googlemobileads;

import app.bridge.ConsentPromiseHandler;
import app.bridge.ModulePromiseHandler;
import app.dispatch.MultiListener;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import consent.ConsentInfo;
import consent.ConsentManager;

public class ReactNativeGoogleMobileAdsConsentModule extends ReactContextBaseJavaModule {
    private static final String[] STATUSES = {"UNKNOWN", "NOT_REQUIRED", "REQUIRED", "OBTAINED"};

    public ReactNativeGoogleMobileAdsConsentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "RNGoogleMobileAdsConsentModule";
    }

    @ReactMethod
    public void requestInfoUpdate(ReadableMap options, Promise promise) {
        ConsentManager.requestConsentInfoUpdate(getCurrentActivity(), new MultiListener(this, promise));
    }

    @ReactMethod
    public void loadAndShowConsentFormIfRequired(Promise promise) {
        ConsentManager.loadAndShowConsentFormIfRequired(getCurrentActivity(), new ConsentPromiseHandler(5, promise));
    }

    @ReactMethod
    public void showPrivacyOptionsForm(Promise promise) {
        ConsentManager.showPrivacyOptionsForm(getCurrentActivity(), new ModulePromiseHandler(5, promise));
    }

    public static void i(Promise promise, ConsentInfo error) {
        settle(promise, error);
    }

    public static void j(Promise promise, ConsentInfo error) {
        settle(promise, error);
    }

    /** The consent information was updated: the request's promise resolves with it. */
    public static void g(ReactNativeGoogleMobileAdsConsentModule module, Promise promise) {
        WritableMap info = Arguments.createMap();
        info.putString("status", STATUSES[ConsentManager.consentStatus]);
        info.putBoolean("canRequestAds", ConsentManager.consentStatus == ConsentManager.NOT_REQUIRED || ConsentManager.consentStatus == ConsentManager.OBTAINED);
        promise.resolve(info);
    }

    private static void settle(Promise promise, ConsentInfo error) {
        if (error != null) {
            promise.reject(String.valueOf(error.getErrorCode()), error.getMessage());
        } else {
            promise.resolve(null);
        }
    }
}
