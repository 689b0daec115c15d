// Stand-in for React Native's WritableNativeMap: a writable map that crosses to JavaScript (held in Java here).
package com.facebook.react.bridge;

public class WritableNativeMap extends NativeMap implements WritableMap {
    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    public Object get(String name) {
        return values.get(name);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    /**
     * Any ReadableMap is stored as given here, whereas React Native's WritableNativeMap accepts
     * only native maps (or null) and asserts otherwise.
     */
    @Override
    public void putMap(String key, ReadableMap value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }
}
