// Stand-in for react-native-firebase's event emitter: keeps the React context it is attached to and the events it sent (no JS here).
package io.invertase.firebase.common;

import com.facebook.react.bridge.ReactContext;

public class ReactNativeFirebaseEventEmitter {
    public ReactContext reactContext;
    public final java.util.List<io.invertase.firebase.interfaces.NativeEvent> sent = new java.util.ArrayList<>();

    public static void c(ReactNativeFirebaseEventEmitter emitter, ReactContext context) {
        emitter.reactContext = context;
    }

    public static void d(ReactNativeFirebaseEventEmitter emitter, io.invertase.firebase.interfaces.NativeEvent event) {
        emitter.sent.add(event);
    }

    /** Sends the queued events that JS now listens for. */
    public static void b(ReactNativeFirebaseEventEmitter emitter) {
    }
}
