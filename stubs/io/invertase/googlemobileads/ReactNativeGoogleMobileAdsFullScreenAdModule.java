// Stand-in for react-native-google-mobile-ads' full-screen ad module: the ad events it sent to JS.
package io.invertase.googlemobileads;

import com.facebook.react.bridge.WritableMap;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeGoogleMobileAdsFullScreenAdModule {
    public final List<Object[]> sent = new ArrayList<>();

    public void sendAdEvent(String type, int requestId, String adUnitId, WritableMap error, WritableMap data) {
        sent.add(new Object[] {type, requestId, adUnitId, error, data});
    }

    /** The request an event is for (shrunk name): its id (a) and ad unit (b). */
    public static class a_2 {
        public final int a;
        public final String b;

        public a_2(int requestId, String adUnitId) {
            this.a = requestId;
            this.b = adUnitId;
        }
    }
}
