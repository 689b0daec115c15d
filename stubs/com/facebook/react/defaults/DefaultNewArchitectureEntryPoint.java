// Stand-in for React Native's DefaultNewArchitectureEntryPoint: turns the new architecture on and
// loads its native library through SoLoader.
package com.facebook.react.defaults;

import com.facebook.soloader.SoLoader;

public final class DefaultNewArchitectureEntryPoint {
    private static boolean fabricEnabled;

    public static void load() {
        SoLoader.loadLibrary("react_newarchdefaults");
        fabricEnabled = true;
    }

    public static boolean getFabricEnabled() {
        return fabricEnabled;
    }
}
