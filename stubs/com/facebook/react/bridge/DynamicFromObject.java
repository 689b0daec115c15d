// Stand-in for React Native's DynamicFromObject: a Dynamic over one value as JavaScript sent it (null once removed).
package com.facebook.react.bridge;

/**
 * Any other non-null value reads as Array here; React Native's logs an error and answers Null.
 */
public final class DynamicFromObject implements Dynamic {
    private final Object value;

    public DynamicFromObject(Object value) {
        this.value = value;
    }

    @Override
    public boolean isNull() {
        return value == null;
    }

    @Override
    public ReadableType getType() {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        }
        return value instanceof ReadableMap ? ReadableType.Map : ReadableType.Array;
    }

    @Override
    public double asDouble() {
        return ((Number) value).doubleValue();
    }

    @Override
    public String asString() {
        return (String) value;
    }
}
