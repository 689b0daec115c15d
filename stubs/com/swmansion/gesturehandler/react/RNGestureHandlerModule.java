// Stand-in for react-native-gesture-handler's module; a() is its UI-thread lambda, counted.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerModule {
    public int uiRuns;

    public static void a(RNGestureHandlerModule module) {
        module.uiRuns++;
    }
}
