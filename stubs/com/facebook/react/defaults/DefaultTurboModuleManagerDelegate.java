// Stand-in for React Native's DefaultTurboModuleManagerDelegate: no TurboModule C++ runs here.
package com.facebook.react.defaults;

public class DefaultTurboModuleManagerDelegate {
    public static class Builder {
    }
}
