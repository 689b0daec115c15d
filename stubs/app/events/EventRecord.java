// Stand-in for react-native-firebase's NativeEvent under this name.
package app.events;

public interface EventRecord {
    String getEventName();
}
