// Stand-in for React Native's ColorPropConverter: turns a JavaScript colour value into an ARGB int.
package com.facebook.react.bridge;

import android.content.Context;

public final class ColorPropConverter {
    private ColorPropConverter() {}

    /** JavaScript sends a processed colour as a number holding the signed 32-bit ARGB value. */
    public static Integer getColor(Object value, Context context) {
        if (value == null) {
            return null;
        }
        if (value instanceof Double) {
            return ((Double) value).intValue();
        }
        throw new IllegalArgumentException("Not a colour value: " + value);
    }
}
