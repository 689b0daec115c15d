// Stand-in for react-native-google-mobile-ads' native-ad module: the holder of one loaded ad, which sends its events to JS.
package io.invertase.googlemobileads;

import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeGoogleMobileAdsNativeModule {
    /** One loaded native ad (shrunk name): the ad, its video callbacks and the events sent for it. */
    public static class b_2 {
        public NativeAd b;
        public final VideoController.VideoLifecycleCallbacks d = new VideoController.VideoLifecycleCallbacks();
        public final List<Object[]> sent = new ArrayList<>();

        public void a(String event, WritableMap payload) {
            sent.add(new Object[] {event, payload});
        }
    }
}
