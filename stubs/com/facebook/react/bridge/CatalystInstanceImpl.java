// Stand-in for React Native's legacy CatalystInstanceImpl: its posted init and tear-down steps (shrunk names).
package com.facebook.react.bridge;

public class CatalystInstanceImpl {
    public boolean initialized;
    public boolean destroyed;

    public static void a(CatalystInstanceImpl instance) {
        instance.initialized = true;
    }

    public static void b(CatalystInstanceImpl instance) {
        instance.destroyed = true;
    }
}
