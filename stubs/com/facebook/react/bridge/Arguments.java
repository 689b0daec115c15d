// Stand-in for React Native's Arguments: builds the maps handed to JavaScript.
package com.facebook.react.bridge;

import java.util.Map;

public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return JavaOnlyArray.of();
    }

    /** A native map of the given entries; nested maps stay as they are. */
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap nativeMap = new WritableNativeMap();
        if (map != null) {
            nativeMap.values.putAll(map);
        }
        return nativeMap;
    }
}
