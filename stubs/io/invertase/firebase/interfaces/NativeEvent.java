// Stand-in for react-native-firebase's NativeEvent.
package io.invertase.firebase.interfaces;

public interface NativeEvent extends app.events.EventRecord {
    String getEventName();
}
