// Stand-in for React Native's UIManagerModule (the bridge's UI manager): its event dispatcher and
// custom event names; d_2 is its CustomEventNamesResolver.
package com.facebook.react.uimanager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.UIManager;
import com.facebook.react.uimanager.events.EventDispatcher;

import java.util.HashMap;
import java.util.Map;

/**
 * Custom direct event names start empty here, unlike React Native, which gathers them from its
 * view managers, so an unmapped name comes back unchanged.
 */
public class UIManagerModule extends ReactContextBaseJavaModule implements UIManager {
    private final EventDispatcher eventDispatcher = new EventDispatcher();
    public final Map<String, String> customDirectEventNames = new HashMap<>();

    public UIManagerModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        return "UIManager";
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    @Override
    public String resolveCustomDirectEventName(String eventName) {
        String resolved = customDirectEventNames.get(eventName);
        return resolved != null ? resolved : eventName;
    }

    public interface d_2 {
        String b(String eventName);
    }
}
