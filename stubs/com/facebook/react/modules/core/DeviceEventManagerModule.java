// Stand-in for React Native's DeviceEventManagerModule: its default back-press step (shrunk name).
package com.facebook.react.modules.core;

import app.runtime.DeviceEventHandler;

public class DeviceEventManagerModule {
    public static void a(DeviceEventHandler handler) {
        handler.invokeDefaultOnBackPressed();
    }
}
