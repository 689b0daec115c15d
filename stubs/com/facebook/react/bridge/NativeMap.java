// Stand-in for React Native's NativeMap: a map that crosses to JavaScript (held in Java here).
package com.facebook.react.bridge;

import java.util.HashMap;

public abstract class NativeMap {
    protected final HashMap<String, Object> values = new HashMap<>();

    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
