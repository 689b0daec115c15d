// Stand-in for React Native's JavaOnlyArray: a ReadableArray held in Java, as the host builds it.
package com.facebook.react.bridge;

import java.util.Arrays;
import java.util.List;

public final class JavaOnlyArray implements ReadableArray {
    private final List<Object> values;

    private JavaOnlyArray(Object... values) {
        this.values = Arrays.asList(values);
    }

    public static JavaOnlyArray of(Object... values) {
        return new JavaOnlyArray(values);
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean getBoolean(int index) {
        return (Boolean) values.get(index);
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }
}
