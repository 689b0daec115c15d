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

    /** The Fabric UI manager: its context, its view managers and its event dispatcher. */
    public static class FabricUIManager implements UIManager {
        public final ReactApplicationContext context;
        public final com.facebook.react.uimanager.e0_2 viewManagers;
        private final com.facebook.react.uimanager.events.EventDispatcher eventDispatcher =
                new com.facebook.react.uimanager.events.EventDispatcher();

        FabricUIManager(ReactApplicationContext context, com.facebook.react.uimanager.e0_2 viewManagers) {
            this.context = context;
            this.viewManagers = viewManagers;
        }
    
        @Override
        public com.facebook.react.uimanager.events.EventDispatcher getEventDispatcher() {
            return eventDispatcher;
        }

        /** A native "topChange" is JavaScript's "onChange"; other names stay. */
        @Override
        public String resolveCustomDirectEventName(String eventName) {
            return eventName.startsWith("top") ? "on" + eventName.substring(3) : eventName;
        }
    }
}
