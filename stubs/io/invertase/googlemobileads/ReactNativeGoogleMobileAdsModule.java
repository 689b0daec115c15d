// Stand-in for react-native-google-mobile-ads' module; a() is a lambda that settles a promise.
package io.invertase.googlemobileads;

import com.facebook.react.bridge.Promise;

public class ReactNativeGoogleMobileAdsModule {
    public static void a(ReactNativeGoogleMobileAdsModule module, Promise promise) {
        promise.resolve(null);
    }
}
