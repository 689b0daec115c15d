// Stand-in for react-native-firebase's event emitter: events it sent (no JS here).
package io.invertase.firebase.common;

import io.invertase.firebase.interfaces.NativeEvent;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeFirebaseEventEmitter {
    public final List<NativeEvent> sent = new ArrayList<>();

    public static void d(ReactNativeFirebaseEventEmitter emitter, NativeEvent event) {
        emitter.sent.add(event);
    }
}
