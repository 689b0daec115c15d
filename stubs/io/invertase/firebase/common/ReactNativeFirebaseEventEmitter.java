// Stand-in for react-native-firebase's event emitter: keeps the React context it is attached to.
package io.invertase.firebase.common;

import com.facebook.react.bridge.ReactContext;

public class ReactNativeFirebaseEventEmitter {
    public ReactContext reactContext;

    public static void c(ReactNativeFirebaseEventEmitter emitter, ReactContext context) {
        emitter.reactContext = context;
    }
}
