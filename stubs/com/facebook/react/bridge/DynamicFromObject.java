// Stand-in for React Native's DynamicFromObject: a Dynamic over one value as JavaScript sent it.
package com.facebook.react.bridge;

public final class DynamicFromObject implements Dynamic {
    private final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }

    @Override
    public double asDouble() {
        return (Double) value;
    }
}
