// Stand-in for React Native's DefaultHardwareBackBtnHandler.
package app.runtime;

public interface DeviceEventHandler {
    void invokeDefaultOnBackPressed();
}
