// Stand-in for React Native's ReadableMap: a map that JavaScript hands to native code.
package com.facebook.react.bridge;

public interface ReadableMap {}
