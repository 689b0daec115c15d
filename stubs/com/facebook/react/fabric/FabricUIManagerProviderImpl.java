// Stand-in for React Native's FabricUIManagerProviderImpl: builds the Fabric UI manager over the view-manager registry.
package com.facebook.react.fabric;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.UIManager;

public class FabricUIManagerProviderImpl {
    private final ComponentFactory componentFactory;
    private final com.facebook.react.uimanager.e0_2 registry;

    public FabricUIManagerProviderImpl(ComponentFactory componentFactory, com.facebook.react.uimanager.e0_2 registry) {
        this.componentFactory = componentFactory;
        this.registry = registry;
    }

    public UIManager createUIManager(ReactApplicationContext context) {
        return new FabricUIManager(context, registry);
    }

    /** The Fabric UI manager: its context, its view managers and its event dispatcher; it is also the context's
     * UIManagerModule, which legacy (odd) view tags reach. */
    public static class FabricUIManager extends com.facebook.react.uimanager.UIManagerModule {
        public final ReactApplicationContext context;
        public final com.facebook.react.uimanager.e0_2 viewManagers;

        FabricUIManager(ReactApplicationContext context, com.facebook.react.uimanager.e0_2 viewManagers) {
            super(context);
            this.context = context;
            this.viewManagers = viewManagers;
        }

        /** A native "topChange" is JavaScript's "onChange"; other names stay. */
        @Override
        public String resolveCustomDirectEventName(String eventName) {
            return eventName.startsWith("top") ? "on" + eventName.substring(3) : eventName;
        }
    }
}
