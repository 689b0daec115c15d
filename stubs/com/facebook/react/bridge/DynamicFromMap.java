// Stand-in for React Native's DynamicFromMap: one entry of a ReadableMap, read by name.
package com.facebook.react.bridge;

public final class DynamicFromMap {
    public final ReadableMap map;
    public final String name;

    private DynamicFromMap(ReadableMap map, String name) {
        this.map = map;
        this.name = name;
    }

    public static DynamicFromMap b(ReadableMap map, String name) {
        return new DynamicFromMap(map, name);
    }
}
