// Stand-in for React Native's JavaOnlyMap: a ReadableMap held in Java, as the host builds it.
package com.facebook.react.bridge;

import java.util.HashMap;

public final class JavaOnlyMap implements ReadableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    /** Keys and values in turn; a null value stands for a prop that was removed. */
    public static JavaOnlyMap of(Object... keysAndValues) {
        JavaOnlyMap map = new JavaOnlyMap();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.values.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public HashMap<String, Object> toHashMap() {
        return new HashMap<>(values);
    }
}
