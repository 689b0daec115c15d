// Stand-in for React Native's DefaultComponentsRegistry: Fabric's native components; no renderer runs here.
package com.facebook.react.defaults;

import com.facebook.react.fabric.ComponentFactory;

public final class DefaultComponentsRegistry {
    public static void register(ComponentFactory componentFactory) {
    }
}
