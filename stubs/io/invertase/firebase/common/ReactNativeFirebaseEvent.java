// Stand-in for react-native-firebase's ReactNativeFirebaseEvent: an event's name and its body for JS.
package io.invertase.firebase.common;

import com.facebook.react.bridge.WritableMap;

import io.invertase.firebase.interfaces.NativeEvent;

public class ReactNativeFirebaseEvent implements NativeEvent {
    private final String eventName;
    private final WritableMap eventBody;

    /**
     * No app name is taken here, unlike react-native-firebase's event, which also carries its
     * Firebase app's name.
     */
    public ReactNativeFirebaseEvent(String eventName, WritableMap eventBody) {
        this.eventName = eventName;
        this.eventBody = eventBody;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    public WritableMap getEventBody() {
        return eventBody;
    }
}
