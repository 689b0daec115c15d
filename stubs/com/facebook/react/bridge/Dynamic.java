// Stand-in for React Native's Dynamic: a JavaScript value whose type is known only when read.
package com.facebook.react.bridge;

public interface Dynamic {
    /** True for a prop that was removed. */
    boolean isNull();

    ReadableType getType();

    double asDouble();

    String asString();
}
