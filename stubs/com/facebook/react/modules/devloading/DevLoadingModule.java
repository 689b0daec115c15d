// Stand-in for React Native's DevLoadingModule: keeps the last loading message it was asked to show.
package com.facebook.react.modules.devloading;

public class DevLoadingModule {
    public String message;

    public static void a(DevLoadingModule module, String message) {
        module.message = message;
    }
}
